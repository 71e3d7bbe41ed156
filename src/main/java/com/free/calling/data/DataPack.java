/*
 * Shows the coin balance and two offer cards. Each card needs more than a set number of coins to
 * open ContryName and shows a no-coin dialog otherwise. The balance is read from the Savedata
 * singleton under Const.coin1, which GuiseNumber raises, and txt_add_coin leads there to earn
 * coins. Every card tap, whether or not it passes, asks My_app to show an interstitial, and a
 * bottom banner is loaded in onCreate.
 */
package com.free.calling.data;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class DataPack extends AppCompatActivity {
    private CardView card_1,card_2;
    private TextView txt_coin,txt_add_coin;
    private Savedata savedata;
    private AdView adView;

   @Override
    protected void onResume() {
        super.onResume();
        // This runs after onCreate and again on return from GuiseNumber, so the shown balance
        // picks up coins won there.
        if(txt_coin!=null) {
            txt_coin.setText(savedata.getInteger(Const.coin1)+"");
        }
    }


    private void set_ads(){
        AdSettings.addTestDevice("2ece959a-c342-48ba-ac7b-f886eb27236a");
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner uses the application context and the ad unit id from the fb_banner string
        // resource, and it is added to banner_container after loadAd has been started.
        adView = new AdView(getApplicationContext(),getString(R.string.fb_banner) , AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        adContainer.addView(adView);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_pack);
        savedata=Savedata.getInstance(this);
        set_ads();

        card_1=findViewById(R.id.card_1);
        card_2=findViewById(R.id.card_2);
        txt_coin=findViewById(R.id.txt_coin);
        txt_add_coin=findViewById(R.id.txt_add_coin);

        txt_add_coin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(DataPack.this,GuiseNumber.class);
                startActivity(intent);
            }
        });


        card_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The test is strictly greater than, so a balance of exactly 75000 is not enough:
                // 76000 opens ContryName and 75000 shows the dialog. The balance is never reduced
                // in this class.
                if(savedata.getInteger(Const.coin1)>75000)
                {
                    Intent intent=new Intent(DataPack.this,ContryName.class);
                    startActivity(intent);
                }
                else
                {
                   no_coin_dialog();

                }

                // This is called after either branch, so the interstitial may appear over
                // ContryName or over the no-coin dialog.
                My_app.getInstance().showAds_fb();

            }
        });
        card_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same rule with a lower threshold: a balance of 45001 or more opens ContryName.
                if(savedata.getInteger(Const.coin1)>45000)
                {
                    Intent intent=new Intent(DataPack.this,ContryName.class);
                    startActivity(intent);
                }
                else
                {
                   no_coin_dialog();
                }

                My_app.getInstance().showAds_fb();

            }
        });
    }
    /**
     * Both the builder and the dialog are set not cancelable, so only the Exit button closes it,
     * and that leaves the user on this screen.
     */
    private void no_coin_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("you have not enough coin !!")
                .setCancelable(false)
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setTitle("No more Coin");
        dialog.show();
    }

}
