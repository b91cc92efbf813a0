package com.jallatro.moto3d2;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.Commons;

final class PayClickListener implements View.OnClickListener {
        final int amount;
        
        PayClickListener(final int amount){
                this.amount  = amount;
        }
        
        public final void onClick(View view){
                MainActivity.payMmDialog.dismiss();
                MyPayInterface.GetIntance().Pay("", amount);
                Commons.payPopIsShow=true;
        }
}
