package com.free.calling.data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Collects a mobile number and then opens OfferData. An empty field or no connection both keep
 * the user here.
 */
public class MobileNumber extends AppCompatActivity {
    private EditText txt_mobile;
    private ImageView img_back;
    private Button btn_Next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);

        txt_mobile=findViewById(R.id.txt_mobile);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btn_Next=findViewById(R.id.btn_Next);
        btn_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is rejected. The text is not checked for digits or
                // length here.
                if(txt_mobile.getText().toString().equals(""))
                {
                    Toast.makeText(MobileNumber.this,"Type your Country name",Toast.LENGTH_SHORT).show();
                }
                else{
                    if(Const.isInternetConnected(getApplicationContext())) {
                        Intent intent = new Intent(MobileNumber.this, OfferData.class);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    else
                    {
                        // When offline, the shared network dialog is shown instead and this screen
                        // stays open.
                        Const.network_dialog(MobileNumber.this);
                    }
                }
            }
        });

    }
}
