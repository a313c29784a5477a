/*
 * Compound view that inflates view_amount into itself and wires the two icon buttons. The typed
 * text is its only state: getAmount reads it, setAmount rewrites it, and each button tap reads,
 * steps and writes it back.
 */
package com.example.h5;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.itheima.yichu.R;

/**
 * Investment amount box: − and + step the amount by STEP (never below 0), and the amount can also
 * be typed. getAmount reads what the box holds, 0 when it is empty.
 */
public class AmountView extends LinearLayout implements View.OnClickListener {
    public static final int STEP = 100;

    public ImageView ivJian;
    public ImageView ivAdd;
    public EditText etAmount;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as root attaches the inflated views directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        ivJian = findViewById(R.id.iv_amount_jian);
        ivAdd = findViewById(R.id.iv_amount_add);
        etAmount = findViewById(R.id.et_amount);
        ivJian.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    public int getAmount() {
        String text = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // Text that is not a whole number, such as "12.5" or "abc", or one too large for an int,
        // gives 0 rather than throwing.
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setAmount(int amount) {
        etAmount.setText(String.valueOf(amount));
        // Moves the cursor after the last digit so further typing appends.
        etAmount.setSelection(etAmount.getText().length());
    }

    @Override
    public void onClick(View v) {
        int amount = getAmount();
        if (v.getId() == R.id.iv_amount_add) {
            // Example: "250" becomes 350 with plus. With minus, "50" becomes 0 because max(0, -50)
            // is 0. Empty text counts as 0.
            setAmount(amount + STEP);
        } else if (v.getId() == R.id.iv_amount_jian) {
            setAmount(Math.max(0, amount - STEP));
        }
    }
}
