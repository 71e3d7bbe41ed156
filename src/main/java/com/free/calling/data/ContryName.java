/*
 * Collects a country name and, when the field is not empty and Const.isInternetConnected reports a
 * connection, opens OparetorName with a fade transition. Otherwise it shows a toast or
 * Const.network_dialog. The back image finishes the activity and returns to the screen that
 * started it.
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

public class ContryName extends AppCompatActivity {
    private EditText txt_Country;
    private ImageView img_back;
    private Button btn_Next;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contry_name);
       txt_Country=findViewById(R.id.txt_Country);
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
               // The check compares against the exact empty string, so input made only of spaces
               // passes and moves on, and the name itself is never read.
               if(txt_Country.getText().toString().equals(""))
               {
                   Toast.makeText(ContryName.this,"Type your Country name",Toast.LENGTH_SHORT).show();
               }
               else{
                   // The connection is checked only after the field passes, so an empty field gets
                   // the toast even when offline.
                   if(Const.isInternetConnected(getApplicationContext())) {
                       Intent intent = new Intent(ContryName.this, OparetorName.class);
                       startActivity(intent);
                       // This is called right after startActivity so the fade replaces the default
                       // animation for this transition.
                       overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                   }
                   else
                   {
                       Const.network_dialog(ContryName.this);
                   }
               }
           }
       });

    }
}
