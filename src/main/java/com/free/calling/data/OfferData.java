/*
 * Shows the offer layout and closes itself from the back image.
 */
package com.free.calling.data;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Last step of the form: shows the offer's message.
 */
public class OfferData extends AppCompatActivity {
    private ImageView img_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_data);
        img_back=findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing pops this screen, so the step that opened it shows again.
                finish();
            }
        });
    }
}
