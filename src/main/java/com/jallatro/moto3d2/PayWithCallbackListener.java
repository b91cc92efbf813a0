package com.jallatro.moto3d2;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.mypay.PaySuccessListener;
import com.jallatro.tools.Commons;

final class PayWithCallbackListener implements View.OnClickListener {
        final int amount;
        final PaySuccessListener listener;
		final int payType;
        
        PayWithCallbackListener(final int amount, PaySuccessListener listener, final int payType){
                this.amount  = amount;
                this.listener = listener;
                this.payType = payType;
        }
        
        public final void onClick(View view){                
                MainActivity.payMmDialog.dismiss();
                MyPayInterface.GetIntance().Pay("", amount, listener, payType);
                Commons.payPopIsShow=true;
        }
}
