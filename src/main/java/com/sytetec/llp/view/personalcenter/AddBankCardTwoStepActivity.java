/*
 * Reads the bank name and card type once in onCreate and fills two fields from them. The next
 * button gets its own listener, which starts BankCardInfoActivity.
 */
package com.sytetec.llp.view.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sytetec.llp.R;
import com.sytetec.llp.utils.IntentUtils;
import com.sytetec.llp.view.BaseActivity;
import com.sytetec.llp.login.activity.BankCardInfoActivity;

/**
 * Shows the bank name and card type from the extras, and hands every extra it was given (the card
 * number among them) on to BankCardInfoActivity.
 */
public class AddBankCardTwoStepActivity extends BaseActivity implements View.OnClickListener{
    private String bankName,cardType;
    private EditText bankNameEdit,cardTypeEdit;
    private TextView nextButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_two_step);
        bankName = getIntent().getStringExtra("bankName");
        cardType =getIntent().getStringExtra("mbankcardType");
        nextButton = findViewById(R.id.cameraBankCardTwoStepToAddBank);
        bankNameEdit = findViewById(R.id.et_card_name);
        cardTypeEdit = findViewById(R.id.et_card_type);
        bankNameEdit.setText(bankName);
        // Only Debit gets a label; any other or missing type leaves the type field empty.
        if ("Debit".equals(cardType)){
            cardTypeEdit.setText("借记卡");
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Copying every incoming extra first keeps the keys this screen does not read. The
                // two values put again are the same ones read in onCreate.
                intent.putExtras(getIntent());
                intent.putExtra("bankName",bankName);
                intent.putExtra("mbankcardType",cardType);

                IntentUtils.start(AddBankCardTwoStepActivity.this,BankCardInfoActivity.class, intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
