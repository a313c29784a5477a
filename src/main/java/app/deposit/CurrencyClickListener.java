/*
 * Handles a tap on an amount option: sets the activity's amount to the option at this row's
 * position, shows it in tvINR and refreshes the adapter so the rows redraw.
 */
package app.deposit;

import android.view.View;

import com.example.DepositActivity;

public class CurrencyClickListener implements View.OnClickListener {
   
   public final DepositActivity.DepositAdapter adapter;
   /**
    * Row index fixed when the listener is created; it indexes amountOptions.
    */
   public final int position;

   public CurrencyClickListener(DepositActivity.DepositAdapter depositAdapter, int position) {
      this.adapter = depositAdapter;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.adapter.activity.amount = this.adapter.activity.amountOptions.get(this.position);
      this.adapter.activity.tvINR.setText(this.adapter.activity.amount);
      this.adapter.notifyDataSetChanged();
   }
}
