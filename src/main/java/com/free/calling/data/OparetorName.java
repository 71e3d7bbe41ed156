/*
 * One step of a form. When Next is pressed with a non-empty operator field while the device is
 * online, MobileNumber starts with a fade; an empty field shows a toast instead, and being offline
 * shows the shared network dialog. The typed name is not put in the intent or stored, so the next
 * screen receives nothing from it.
 */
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
 * Collects the operator's name and then opens MobileNumber. An empty field or no connection both
 * keep the user here.
 */
public class OparetorName extends AppCompatActivity {
    private EditText txt_operator;
    private ImageView img_back;
    private Button btn_Next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oparetor_name);
        txt_operator=findViewById(R.id.txt_operator);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing returns to the screen beneath this one.
                finish();
            }
        });

        btn_Next=findViewById(R.id.btn_Next);
        btn_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an exactly empty field is refused, so "   " passes because it is not equal
                // to "".
                if(txt_operator.getText().toString().equals(""))
                {
                    Toast.makeText(OparetorName.this,"Type your Operator name",Toast.LENGTH_SHORT).show();
                }
                else{
                    // Connectivity is checked only after the field is filled, so an empty field
                    // while offline shows the toast, not the dialog.
                    if(Const.isInternetConnected(getApplicationContext())) {
                        Intent intent = new Intent(OparetorName.this, MobileNumber.class);
                        startActivity(intent);
                        // This must come right after startActivity to apply to that transition.
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                    else
                    {
                        // The dialog leaves this screen open, so Next can be pressed again once
                        // the device is online.
                        Const.network_dialog(OparetorName.this);
                    }
                }
            }
        });
    }
}
