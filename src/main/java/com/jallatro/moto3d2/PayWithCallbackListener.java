/*
 * Button handler like PayClickListener, but it calls the Pay overload that also takes a
 * PaySuccessListener and doPayID. The listener and id fixed at construction therefore go with
 * every payment started from this button.
 */
package com.jallatro.moto3d2;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.mypay.PaySuccessListener;
import com.jallatro.tools.Commons;

final class PayWithCallbackListener implements View.OnClickListener {
        final int payIndex;
        final PaySuccessListener listener;
		final int doPayID;
        
        PayWithCallbackListener(final int payIndex, PaySuccessListener listener, final int doPayID){
                this.payIndex  = payIndex;
                this.listener = listener;
                this.doPayID = doPayID;
        }
        
        public final void onClick(View view){                
                // The order here matches PayClickListener: close the dialog, start payment, then
                // set Commons.payPopIsShow.
                MainActivity.payMmDialog.dismiss();
                MyPayInterface.GetIntance().Pay("", payIndex, listener, doPayID);
                Commons.payPopIsShow=true;
        }
}
