/*
 * Click handler for a pay dialog button. It closes MainActivity.payMmDialog, starts payment for
 * the stored payIndex, then sets Commons.payPopIsShow.
 */
package com.jallatro.moto3d2;

import android.view.View;

import com.jallatro.mypay.MyPayInterface;
import com.jallatro.tools.Commons;

final class PayClickListener implements View.OnClickListener {
        /**
         * Fixed at construction, so each button needs its own listener with its own index.
         */
        final int payIndex;
        
        PayClickListener(final int payIndex){
                this.payIndex  = payIndex;
        }
        
        public final void onClick(View view){
                MainActivity.payMmDialog.dismiss();
                MyPayInterface.GetIntance().Pay("", payIndex);
                Commons.payPopIsShow=true;
        }
}
