/*
 * Holds one game's payment setup for several channels: on/off flags, ids, keys, notify and
 * callback URLs, and a price table for each channel. Each table is a set of parallel arrays read
 * at the same index, with an amount, a type string, and code or name entries. Lookup methods scan
 * a table's amount array and return the sibling entry at the first index where both amount and
 * type match, or null if none does. A new instance has every channel open and every string and
 * array empty, so lookups return null until the setters fill the tables. Instances are
 * Serializable.
 */
package com.jallatro.pay;

import java.io.Serializable;

public class Const implements Serializable {
	/**
	 * A fixed version id keeps earlier serialized instances readable while the field layout stays
	 * compatible; changing it makes old streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1937969016629864161L;
	private boolean debug = false;
	// 默认开启所有支付方式
	private boolean closeMM = false;
	private boolean closeCmcc = false;
	private boolean closeCT189 = false;
	private boolean closeUnicomWo = false;
	private boolean closeAlipay = false;
	private  boolean closeWeiXin = false;

	private String CompayName = "";
	private String GameName = "";

	/**
	 * GameId is public, so code can read and write it directly as well as through getGameId and
	 * setGameId; both paths share this one field.
	 */
	public String GameId = "";

	private String MMAPPID = "";
	private String MMAPPKEY = "";
	/**
	 * MMPayCode, MMPayCodeRmb and MMPayCodeType form one table: getMMProductCode reads index i of
	 * all three, so Code and Type must be at least as long as Rmb.
	 */
	private String[] MMPayCode = {};
	private int[] MMPayCodeRmb = {};
	private String[] MMPayCodeType = {};
	private String MMPayClientNotifyUrl = ""; // 客户端交易完成调用的
	private String MmPayAppKey = "";

	private String[] CmccPayCode = {};
	private int[] CmccPayCodeRmb = {};
	private String[] CmccPayCodeType = {};
	private String CmccPayClientNotifyUrl = "";// 客户端交易完成调用的
	private String CmccPayAppKey = "";

	/**
	 * Field initializers run in textual order, so this copies CompayName's value at construction,
	 * which is the empty string; a later setCompayName does not change it.
	 */
	private String UnicomWoCompayName = CompayName;
	private String UnicomWoCompayPhone = "";
	private String UnicomWoGameAppid = "";
	private String UnicomWoGameCpCode = "";
	private String UnicomWoGameCpId = "";
	/**
	 * Like the company name above, this takes GameName's starting value once; setGameName leaves
	 * it unchanged, so it must be set on its own with setUnicomWoGameName.
	 */
	private String UnicomWoGameName = GameName;
	/**
	 * The Unicom table keys on UnicomWoPayCodeRmb and UnicomWoPayCodeType; UnicomWoPayCode,
	 * UnicomWoPayName and UnicomWoPayCodeNum are each read at the matching index by one of the
	 * three Unicom lookups.
	 */
	private String[] UnicomWoPayCode = {};
	private String[] UnicomWoPayCodeNum = {};
	private int[] UnicomWoPayCodeRmb = {};
	private String[] UnicomWoPayName = {};
	private String[] UnicomWoPayCodeType = {};
	private String UnicomWoPayClientNotifyUrl = "";// 客户端交易完成调用的
	/**
	 * The only URL field with a non-empty default; setUnicomWoCreateOrderIdUrl replaces it.
	 */
	private String UnicomWoCreateOrderIdUrl = "http://pay.example/PayServer/unicomCreate/unicomCreateOrder.do";
	private String UnicomWoPayAppKey = "";

	/**
	 * The CT189 table keys on CT189PayCodeRmb and CT189PayCodeType, with CT189PayCode and
	 * CT189PayName as the looked-up columns.
	 */
	private String[] CT189PayCode = {};
	private String[] CT189PayName = {};
	private int[] CT189PayCodeRmb = {};
	private String[] CT189PayCodeType = {};
	private String CT189PayClientNotifyUrl = "";// 客户端交易完成调用的
	private String CT189PayAppKey = "";

	private String weiXinAppIdString = "";
	private String weiXinAppSecretString = "";
	private String weiXinMchIdString = "";
	/**
	 * The WeiXin table has no code column, so only a product name can be looked up from it.
	 */
	private int[] weiXinCodeRmb = {};
	private String[] weiXinCodeType = {};
	private String[] weiXinName = {};
	private String weiXinServerCallBackUrl = "";// 微信交易完成服务器回调地址

	/**
	 * The Alipay table serves two lookups, one returning AliPayName and one returning
	 * AliPaySubjectName, both keyed on amount and type.
	 */
	private int[] AliPayCodeRmb = {};
	private String[] AliPayCodeType = {};
	private String[] AliPayName = {};
	private String[] AliPaySubjectName = {};
	private String AlipayServerPayCheckUrl = ""; // 服务器验证是否支付成功的地址
	private String AlipayServerCallBackUrl = ""; // 服务器的回调地址

	/**
	 * Static, so it is shared by every instance and not written during serialization; final fixes
	 * only the reference, and the public array's entries can still be reassigned.
	 */
	public final static String[] chargeCodeName = { "recharge", "resurrection" };// 计费类型

	/**
	 * Array getters hand out the stored array itself, so a caller that changes its entries changes
	 * what later lookups see.
	 */
	public int[] getAliPayCodeRmb() {
		return AliPayCodeRmb;
	}

	public String[] getAliPayCodeType() {
		return AliPayCodeType;
	}

	public String[] getAliPayName() {
		return AliPayName;
	}

	/**
	 * First index where amount and type both match, otherwise null. AliPaySubjectName must be at
	 * least as long as AliPayCodeRmb.
	 */
	public String getAliPaySubjectName(int codeRmb, String codeType) {
		for (int i = 0; i < AliPayCodeRmb.length; i++) {
			// Example: with AliPayCodeRmb {6, 6} and AliPayCodeType {"recharge", "resurrection"},
			// a call with 6 and "resurrection" fails the type test at i = 0 and matches at i = 1.
			// equals is called on the stored entry, so a null codeType never matches.
			if (codeRmb == AliPayCodeRmb[i] && AliPayCodeType[i].equals(codeType))
				return AliPaySubjectName[i];
		}
		// Reached when no index matches, including the default case where AliPayCodeRmb is empty.
		return null;
	}

	public String getAlipayProductName(int codeRmb, String codeType) {
		// Same match rule as the subject lookup, but returns AliPayName[i]; AliPayName must be at
		// least as long as AliPayCodeRmb, or a match past its end throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < AliPayCodeRmb.length; i++) {
			if (codeRmb == AliPayCodeRmb[i] && AliPayCodeType[i].equals(codeType))
				return AliPayName[i];
		}
		return null;
	}

	public String getAlipayServerCallBackUrl() {
		return AlipayServerCallBackUrl;
	}

	public String getAlipayServerPayCheckUrl() {
		return AlipayServerPayCheckUrl;
	}

	/**
	 * 获取电信Mm的AppKey
	 * 
	 * @return 电信MmAppKey
	 */

	public String getCT189PayAppKey() {
		return CT189PayAppKey;
	}

	/**
	 * 获取电信Mm交易完成客户端提示地址
	 * 
	 * @return 电信Mm交易完成用户提示地址
	 */
	public String getCT189PayClientNotifyUrl() {
		return CT189PayClientNotifyUrl;
	}

	public String[] getCT189PayCode() {
		return CT189PayCode;
	}

	/**
	 * 获取电信Mm提交的充值金额列表
	 * 
	 * @return 提交充值金额列表
	 */
	public int[] getCT189PayCodeRmb() {
		return CT189PayCodeRmb;
	}

	public String[] getCT189PayCodeType() {
		return CT189PayCodeType;
	}

	public String[] getCT189PayName() {
		return CT189PayName;
	}

	/**
	 * getCT189ProductCode and getCT189ProductName use the same key test and scan order, so the
	 * same arguments give the code and the name from the same row.
	 */
	public String getCT189ProductCode(int codeRmb, String codeType) {
		for (int i = 0; i < CT189PayCodeRmb.length; i++) {
			if (codeRmb == CT189PayCodeRmb[i] && CT189PayCodeType[i].equals(codeType))
				return CT189PayCode[i];
		}

		return null;
	}

	public String getCT189ProductName(int codeRmb, String codeType) {
		for (int i = 0; i < CT189PayCodeRmb.length; i++) {
			if (codeRmb == CT189PayCodeRmb[i] && CT189PayCodeType[i].equals(codeType))
				return CT189PayName[i];
		}

		return null;
	}

	public String getCmccPayAppKey() {
		return CmccPayAppKey;
	}

	/**
	 * 获取移动Mm交易完成客户端提示地址
	 * 
	 * @return 移动Mm交易完成用户提示地址
	 */
	public String getCmccPayClientNotifyUrl() {
		return CmccPayClientNotifyUrl;
	}

	public String[] getCmccPayCode() {
		return CmccPayCode;
	}

	/**
	 * 获取移动Mm提交的充值金额列表
	 * 
	 * @return 提交充值金额列表
	 */
	public int[] getCmccPayCodeRmb() {
		return CmccPayCodeRmb;
	}

	public String[] getCmccPayCodeType() {
		return CmccPayCodeType;
	}

	/**
	 * The Cmcc table has no name column, so only the product code can be looked up for this
	 * channel.
	 */
	public String getCmccProductCode(int codeRmb, String codeType) {
		for (int i = 0; i < CmccPayCodeRmb.length; i++) {
			if (codeRmb == CmccPayCodeRmb[i] && CmccPayCodeType[i].equals(codeType))
				return CmccPayCode[i];
		}

		return null;
	}

	/**
	 * 获取提交的公司名称
	 * 
	 * @return 公司名称
	 */
	public String getCompayName() {
		return CompayName;
	}

	/**
	 * 获取平台分配的GameId
	 * 
	 * @return 游戏固有序号
	 */
	public String getGameId() {
		return GameId;
	}

	/**
	 * 获取提交的游戏名称
	 * 
	 * @return 游戏名称
	 */
	public String getGameName() {
		return GameName;
	}

	/**
	 * 获取MMAPPID
	 * 
	 * @return MMAPPID
	 */
	public String getMMAPPID() {
		return this.MMAPPID;
	}

	public String getMMAPPKEY() {
		return this.MMAPPKEY;
	}

	/**
	 * 获取MM交易完成客户端提示地址
	 * 
	 * @return MM交易完成用户提示地址
	 */
	public String getMMPayClientNotifyUrl() {
		return MMPayClientNotifyUrl;
	}

	public String[] getMMPayCode() {
		return MMPayCode;
	}

	/**
	 * 获取MM提交的充值金额列表
	 * 
	 * @return 提交充值金额列表
	 */
	public int[] getMMPayCodeRmb() {
		return MMPayCodeRmb;
	}

	public String[] getMMPayCodeType() {
		return MMPayCodeType;
	}

	/**
	 * Duplicate amount and type rows are allowed, but the scan returns the earliest one, so later
	 * duplicates are never returned.
	 */
	public String getMMProductCode(int codeRmb, String codeType) {
		for (int i = 0; i < MMPayCodeRmb.length; i++) {
			if (MMPayCodeRmb[i] == codeRmb && MMPayCodeType[i].equals(codeType)) {
				return MMPayCode[i];
			}
		}
		return null;
	}

	/**
	 * 获取MM的AppKey
	 * 
	 * @return MMAppKey
	 */
	public String getMmPayAppKey() {
		return MmPayAppKey;
	}

	public String getUnicomWoCompayName() {
		return UnicomWoCompayName;
	}

	public String getUnicomWoCompayPhone() {
		return UnicomWoCompayPhone;
	}

	/**
	 * 获取从服务器获取的OrderId地址
	 * 
	 * @return OrderId地址
	 */

	public String getUnicomWoCreateOrderIdUrl() {
		return UnicomWoCreateOrderIdUrl;
	}

	public String getUnicomWoGameAppid() {
		return UnicomWoGameAppid;
	}

	public String getUnicomWoGameCpCode() {
		return UnicomWoGameCpCode;
	}

	public String getUnicomWoGameCpId() {
		return UnicomWoGameCpId;
	}

	public String getUnicomWoGameName() {
		return UnicomWoGameName;
	}

	public String getUnicomWoPayAppKey() {
		return UnicomWoPayAppKey;
	}

	/**
	 * 获取沃计费交易完成客户端提示地址
	 * 
	 * @return 沃计费交易完成用户提示地址
	 */
	public String getUnicomWoPayClientNotifyUrl() {
		return UnicomWoPayClientNotifyUrl;
	}

	public String[] getUnicomWoPayCode() {
		return UnicomWoPayCode;
	}

	/**
	 * 获取沃计费提交的充值金额列表
	 * 
	 * @return 提交充值金额列表
	 */
	public int[] getUnicomWoPayCodeRmb() {
		return UnicomWoPayCodeRmb;
	}

	public String[] getUnicomWoPayCodeType() {
		return UnicomWoPayCodeType;
	}

	public String[] getUnicomWoPayName() {
		return UnicomWoPayName;
	}

	public String[] getUnicomWoPaycodeNum() {
		return UnicomWoPayCodeNum;
	}

	public String getUnicomWoProductCode(int codeRmb, String codeType) {
		// The three Unicom lookups share this key test and scan order, so one pair of arguments
		// picks the same row for code, name and number.
		for (int i = 0; i < UnicomWoPayCodeRmb.length; i++) {
			if (codeRmb == UnicomWoPayCodeRmb[i]
					&& UnicomWoPayCodeType[i].equals(codeType))
				return UnicomWoPayCode[i];
		}

		return null;
	}

	public String getUnicomWoProductName(int codeRmb, String codeType) {
		for (int i = 0; i < UnicomWoPayCodeRmb.length; i++) {
			if (codeRmb == UnicomWoPayCodeRmb[i]
					&& UnicomWoPayCodeType[i].equals(codeType))
				return UnicomWoPayName[i];
		}

		return null;
	}

	/**
	 * Returns the UnicomWoPayCodeNum entry, which setUnicomWoPaycodeNum supplies; that array must
	 * cover every index of UnicomWoPayCodeRmb that can match.
	 */
	public String getUnicomWoProductNum(int codeRmb, String codeType) {
		for (int i = 0; i < UnicomWoPayCodeRmb.length; i++) {
			if (codeRmb == UnicomWoPayCodeRmb[i]
					&& UnicomWoPayCodeType[i].equals(codeType))
				return UnicomWoPayCodeNum[i];
		}

		return null;
	}

	public int[] getWeiXinCodeRmb() {
		return weiXinCodeRmb;
	}

	public String[] getWeiXinCodeType() {
		return weiXinCodeType;
	}

	/**
	 * 获取微信支付的商户号
	 * 
	 * @return 商户号
	 */
	public String getWeiXinMchId() {
		return weiXinMchIdString;
	}

	public String[] getWeiXinName() {
		return weiXinName;
	}

	/**
	 * Only the name column exists for WeiXin; a match returns weiXinName[i], so weiXinName must be
	 * at least as long as weiXinCodeRmb.
	 */
	public String getWeiXinProductName(int codeRmb, String codeType) {
		for (int i = 0; i < weiXinCodeRmb.length; i++) {
			if (codeRmb == weiXinCodeRmb[i] && weiXinCodeType[i].equals(codeType)) {
				return weiXinName[i];
			}
		}
		return null;
	}

	/**
	 * 获取微信交易完成服务器回调地址
	 * 
	 * @return 服务器回调地址
	 */
	public String getWeiXinServerCallBackUrl() {
		return weiXinServerCallBackUrl;
	}

	/**
	 * 获取微信的AppId
	 * 
	 * @return 微信AppId
	 */
	public String getweiXinAppId() {
		return weiXinAppIdString;
	}

	/**
	 * 获取微信的AppSecret
	 * 
	 * @return 微信AppSecret
	 */
	public String getweiXinAppSecret() {
		return weiXinAppSecretString;
	}

	public boolean isCloseAlipay() {
		return closeAlipay;
	}

	public boolean isCloseCT189() {
		return closeCT189;
	}

	/**
	 * 获取移动Mm是否开启
	 * 
	 * @return 默认开启，当输入true时，关闭
	 */
	public boolean isCloseCmcc() {
		return closeCmcc;
	}

	public boolean isCloseMM() {
		return closeMM;
	}

	public boolean isCloseUnicomWo() {
		return closeUnicomWo;
	}

	/**
	 * 获取微信支付是否关闭
	 * 
	 * @return 默认开启，当是true时，关闭
	 */
	public boolean isCloseWeiXin() {
		return closeWeiXin;
	}

	public boolean isDebug() {
		return debug;
	}

	/**
	 * Setters store the given reference without checking it; a null array makes the matching
	 * lookup throw NullPointerException on .length. Set all arrays of one table together so their
	 * lengths line up.
	 */
	public void setAliPayCodeRmb(int[] aliPayCodeRmb) {
		AliPayCodeRmb = aliPayCodeRmb;
	}

	public void setAliPayCodeType(String[] aliPayCodeType) {
		AliPayCodeType = aliPayCodeType;
	}

	public void setAliPayName(String[] aliPayName) {
		AliPayName = aliPayName;
	}

	public void setAliPaySubjectName(String[] aliPaySubjectName) {
		AliPaySubjectName = aliPaySubjectName;
	}

	public void setAlipayServerCallBackUrl(String alipayServerCallBackUrl) {
		AlipayServerCallBackUrl = alipayServerCallBackUrl;
	}

	public void setAlipayServerPayCheckUrl(String alipayServerPayCheckUrl) {
		AlipayServerPayCheckUrl = alipayServerPayCheckUrl;
	}

	public void setCT189PayAppKey(String cT189PayAppKey) {
		CT189PayAppKey = cT189PayAppKey;
	}

	public void setCT189PayClientNotifyUrl(String cT189PayClientNotifyUrl) {
		CT189PayClientNotifyUrl = cT189PayClientNotifyUrl;
	}

	public void setCT189PayCode(String[] cT189PayCode) {
		CT189PayCode = cT189PayCode;
	}

	public void setCT189PayCodeRmb(int[] cT189PayCodeRmb) {
		CT189PayCodeRmb = cT189PayCodeRmb;
	}

	public void setCT189PayCodeType(String[] cT189PayCodeType) {
		CT189PayCodeType = cT189PayCodeType;
	}

	public void setCT189PayName(String[] cT189PayName) {
		CT189PayName = cT189PayName;
	}

	public void setCloseAlipay(boolean closeAlipay) {
		this.closeAlipay = closeAlipay;
	}

	public void setCloseCT189(boolean closeCT189) {
		this.closeCT189 = closeCT189;
	}

	public void setCloseCmcc(boolean closeCmcc) {
		this.closeCmcc = closeCmcc;
	}

	public void setCloseMM(boolean closeMM) {
		this.closeMM = closeMM;
	}

	public void setCloseUnicomWo(boolean closeUnicomWo) {
		this.closeUnicomWo = closeUnicomWo;
	}

	public void setCloseWeiXin(boolean closeWeiXin) {
		this.closeWeiXin = closeWeiXin;
	}

	public void setCmccPayAppKey(String cmccPayAppKey) {
		CmccPayAppKey = cmccPayAppKey;
	}

	public void setCmccPayClientNotifyUrl(String cmccPayClientNotifyUrl) {
		CmccPayClientNotifyUrl = cmccPayClientNotifyUrl;
	}

	public void setCmccPayCode(String[] cmccPayCode) {
		CmccPayCode = cmccPayCode;
	}

	public void setCmccPayCodeRmb(int[] cmccPayCodeRmb) {
		CmccPayCodeRmb = cmccPayCodeRmb;
	}

	public void setCmccPayCodeType(String[] cmccPayCodeType) {
		CmccPayCodeType = cmccPayCodeType;
	}

	/**
	 * Changes CompayName only; UnicomWoCompayName keeps its own value and is set through
	 * setUnicomWoCompayName.
	 */
	public void setCompayName(String compayName) {
		CompayName = compayName;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	/**
	 * 设置平台分配的GameId
	 * 
	 * @param gameId
	 */
	public void setGameId(String gameId) {
		this.GameId = gameId;
	}

	public void setGameName(String gameName) {
		GameName = gameName;
	}

	public void setMMAPPID(String MMAPPID) {
		this.MMAPPID = MMAPPID;
	}

	public void setMMAPPKEY(String MMAPPKEY) {
		this.MMAPPKEY = MMAPPKEY;
	}

	public void setMMPayCode(String[] mMPayCode) {
		MMPayCode = mMPayCode;
	}

	public void setMMPayCodeRmb(int[] mMPayCodeRmb) {
		MMPayCodeRmb = mMPayCodeRmb;
	}

	public void setMMPayCodeType(String[] mMPayCodeType) {
		MMPayCodeType = mMPayCodeType;
	}

	public void setMmPayAppKey(String mmPayAppKey) {
		MmPayAppKey = mmPayAppKey;
	}

	/**
	 * Writes the field that getMMPayClientNotifyUrl returns, although the two method names differ
	 * in case.
	 */
	public void setMmPayClientNotifyUrl(String mMPayClientNotifyUrl) {
		MMPayClientNotifyUrl = mMPayClientNotifyUrl;
	}

	public void setUnicomWoCompayName(String unicomWoCompayName) {
		UnicomWoCompayName = unicomWoCompayName;
	}

	public void setUnicomWoCompayPhone(String unicomWoCompayPhone) {
		UnicomWoCompayPhone = unicomWoCompayPhone;
	}

	public void setUnicomWoCreateOrderIdUrl(String url) {
		UnicomWoCreateOrderIdUrl = url;
	}

	public void setUnicomWoGameAppid(String unicomWoGameAppid) {
		UnicomWoGameAppid = unicomWoGameAppid;
	}

	public void setUnicomWoGameCpCode(String unicomWoGameCpCode) {
		UnicomWoGameCpCode = unicomWoGameCpCode;
	}

	public void setUnicomWoGameCpId(String unicomWoGameCpId) {
		UnicomWoGameCpId = unicomWoGameCpId;
	}

	public void setUnicomWoGameName(String unicomWoGameName) {
		UnicomWoGameName = unicomWoGameName;
	}

	public void setUnicomWoPayAppKey(String unicomWoPayAppKey) {
		UnicomWoPayAppKey = unicomWoPayAppKey;
	}

	public void setUnicomWoPayClientNotifyUrl(String unicomWoPayClientNotifyUrl) {
		UnicomWoPayClientNotifyUrl = unicomWoPayClientNotifyUrl;
	}

	public void setUnicomWoPayCode(String[] unicomWoPayCode) {
		UnicomWoPayCode = unicomWoPayCode;
	}

	public void setUnicomWoPayCodeRmb(int[] unicomWoPayCodeRmb) {
		UnicomWoPayCodeRmb = unicomWoPayCodeRmb;
	}

	public void setUnicomWoPayCodeType(String[] unicomWoPayCodeType) {
		UnicomWoPayCodeType = unicomWoPayCodeType;
	}

	public void setUnicomWoPayName(String[] unicomWoPayName) {
		UnicomWoPayName = unicomWoPayName;
	}

	/**
	 * Stores the array returned by getUnicomWoPaycodeNum and read at the matching index by
	 * getUnicomWoProductNum.
	 */
	public void setUnicomWoPaycodeNum(String[] unicomWoPaycodeNum) {
		UnicomWoPayCodeNum = unicomWoPaycodeNum;
	}

	public void setWeiXinCodeRmb(int[] weiXinCodeRmb) {
		this.weiXinCodeRmb = weiXinCodeRmb;
	}

	public void setWeiXinCodeType(String[] weiXinCodeType) {
		this.weiXinCodeType = weiXinCodeType;
	}

	public void setWeiXinMchId(String weiXinMchIdString) {
		this.weiXinMchIdString = weiXinMchIdString;
	}

	public void setWeiXinName(String[] weiXinName) {
		this.weiXinName = weiXinName;
	}

	public void setWeiXinServerCallBackUrl(String weiXinServerCallBackUrl) {
		this.weiXinServerCallBackUrl = weiXinServerCallBackUrl;
	}

	public void setweiXinAppSecret(String weiXinAppSecretString) {
		this.weiXinAppSecretString = weiXinAppSecretString;
	}

	/**
	 * 设置微信的AppId
	 * 
	 * @param weiXinAppIdString
	 */
	public void setweiXinAppid(String weiXinAppIdString) {
		// Stores the value that getweiXinAppId returns.
		this.weiXinAppIdString = weiXinAppIdString;
	}

}
