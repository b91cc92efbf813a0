/*
 * Sends one request message as an HTTP POST and turns the server's binary reply into a message
 * that is handed to its action. The request body's parameters go to the URL taken from
 * CarClientManager, through the shared HttpClientManager client. A send failure or a parse failure
 * both record the request with addFailMessage and fire NetworkErrorMessageAction with the
 * request's id. Otherwise the reply's leading id selects a registered message, which is filled
 * from the remaining bytes and then passed to its action.
 */
package com.nortetra.message;

import com.nortetra.CarClientManager;
import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.client.HttpClientManager;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.manager.SystemManager;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Http请求任务：向服务器发送http请求并解析服务器发回的消息
 */
final class HttpSendTask implements Runnable
{
	final AbstractMessage replyMessage;
	final AbstractMessage requestMessage;
	final HttpClientManager httpClientManager;

	HttpSendTask(AbstractMessage replyMessage, AbstractMessage requestMessage, HttpClientManager httpClientManager)
	{
		this.replyMessage = replyMessage;
		this.requestMessage = requestMessage;
		this.httpClientManager = httpClientManager;
	}

	@Override
	public final void run()
	{
		SystemManager.getInstance().getServerIp();
		String url = CarClientManager.URL;
		// The parameter map built by decodeBody is written into the POST by setPostParams.
		Map params = requestMessage.decodeBody();

		// 发送消息
		System.out.println("url--"+url);
		System.out.println("send---"+this.requestMessage.getMessageId());
		
		HttpEntity entity = null;
		
		try {
			DefaultHttpClient client = this.httpClientManager
					.getHttpClient();

			HttpPost post = new HttpPost(url);
			this.httpClientManager.setPostParams(
					post, params);
			HttpResponse response = client
					.execute(post);
			entity = response.getEntity();
		}
		catch (Exception e) {
			e.printStackTrace();

			this.httpClientManager
					.addFailMessage(this.requestMessage);
			try {
				NetworkErrorMessageAction.getInstance().doAction(this.requestMessage.getMessageId());
			} catch (NoInitDoActionException e1) {
				e1.printStackTrace();
			}
		}

		// 解析服务器回复的信息
		DataInputStream stream = null;
		MessageNum replyMessageNum = null;
		AbstractMessage replayMessage = null;
		
		if (entity != null) {
			try {
				InputStream inputStream = entity
						.getContent();

				// readInt takes the first four bytes as a big-endian int. Only its sign decides
				// whether a reply exists; zero or negative means there is no reply.
				stream = new DataInputStream(inputStream);
				// 读取消息头，看消息是否有回复
				int replySize = stream.readInt();
				// 如果服务器没有回复就不处理
				if (replySize > 0) {
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					try
					{
						byte[] buffer = new byte[1024];
						int len = -1;
						// Reads until end of stream rather than stopping at replySize bytes, so
						// every byte after the header is kept.
						while((len = stream.read(buffer))!=-1)
						{
							byteArrayOutputStream.write(buffer,0,len);
						}
					}
					catch (Exception e) {
						e.printStackTrace();
						// The rethrow reaches the outer catch, which reports the request as
						// failed.
						throw e;
					} finally{
						stream.close();
						byteArrayOutputStream.close();
					}
					// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
					// the collected bytes.
					byte[] arrays = byteArrayOutputStream.toByteArray();
					
					IoBuffer byteBuffer = IoBuffer.allocate(arrays);
					System.out.println("-----\u63a5\u6536\u6570\u636e\u5927\u5c0f:"+byteBuffer.length());
					
					// The first int of the body is the message number, used to look up both the
					// reply message and its action.
					int messageNum = byteBuffer.getInt();

					System.out.println("\u5ba2\u6237\u7aef\u6536\u5230\u6d88\u606fID :"+messageNum);
					
					replyMessageNum = GameClient
							.getInstance()
							.getMessageNum(
									messageNum);

					if (replyMessageNum != null) {
						replayMessage = replyMessageNum
								.getMessage();
						// The buffer is passed on with the id already consumed, so the message
						// sees only its own fields.
						replayMessage.encode(byteBuffer);
					}
					else {
						System.out.println("\u63a5\u6536\u6d88\u606f\u53f7 \uff1a"
								+ messageNum
								+ " ,\u627e\u4e0d\u5230\u7ec4\u7ec7\uff01");
					}
					byteBuffer.close();
				}
				else {
					stream.close();
					System.out.println("\u670d\u52a1\u5668\u6ca1\u6709\u56de\u590d\u4fe1\u606f\uff01");
				}
			}
			catch (Exception e) {
				// 解析失败时不处理回复，按发送失败上报
				e.printStackTrace();
				// Clearing this stops the action from running on a partly filled message.
				replayMessage = null;
				this.httpClientManager
						.addFailMessage(this.requestMessage);
				try {
					NetworkErrorMessageAction.getInstance().doAction(this.requestMessage.getMessageId());
				} catch (NoInitDoActionException e1) {
					e1.printStackTrace();
				}
			}
			finally {
				// 关闭流
				if (stream != null) {
					try {
						// Close errors are ignored because the bytes have already been read or the
						// failure has already been reported.
						stream.close();
					} catch (IOException e) {
					}
				}
			}

			// replyMessageNum is always non-null whenever replayMessage is set, and a failed parse
			// clears it. The action runs only after the stream is closed and outside the parse try, so
			// its failures are not swallowed.
			if (replayMessage != null) {
				AbstractAction action = replyMessageNum
						.getAction();
				// A reply with no action is parsed and then dropped; a NoInitDoActionException
				// from the action is printed, not propagated.
				if (action != null) {
					try {
						action
								.doAction(replayMessage);
					}
					catch (NoInitDoActionException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

}
