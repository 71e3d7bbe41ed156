/*
 * Home screen with four cards: one starts the flow into DataPack, two show the about and contact
 * dialogs, and one shares the store link. A text link opens the policy page. onCreate also
 * restores the daily tries by writing 50 to Const.try_tikit whenever the stored
 * Const.last_reset_day differs from Const.getCurrentDate, and GuiseNumber then counts that number
 * down. Back presses open a custom exit dialog that offers rating in the store app, falling back
 * to the store web page.
 */
package com.free.calling.data;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity {

    private CardView card_abouts,card_contact,card_start,card_share;
    private TextView txt_policy;

    private Intent shareIntent;
    private Savedata savedata;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        savedata=Savedata.getInstance(this);

        card_abouts=findViewById(R.id.card_abouts);
        card_contact=findViewById(R.id.card_contact);
        txt_policy=findViewById(R.id.txt_policy);
        card_start=findViewById(R.id.card_start);
        card_share=findViewById(R.id.card_share);

        card_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starting DataPack needs a connection. The interstitial is requested right after
                // startActivity, so it may show over the new screen.
                if (Const.isInternetConnected(getApplicationContext())) {
                    Intent intent=new Intent(MainActivity.this,DataPack.class);
                    startActivity(intent);
                    My_app.getInstance().showAds_fb();
                }
                else
                {
                    Const.network_dialog(MainActivity.this);
                }

            }
        });


        card_abouts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ABOUT();
            }
        });

        card_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CONTACT();
            }
        });

        card_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });


        txt_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The policy link is handed to whichever app handles ACTION_VIEW for it.
                Uri uri = Uri.parse("https://app-policy.example/home");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });


        // Reset the daily tries once per day
        if(!savedata.getString(Const.last_reset_day).equals(Const.getCurrentDate()))
        {
            // Runs on every onCreate. Any stored Const.last_reset_day value other than the current
            // one from Const.getCurrentDate sets the tries back to 50. This includes the first
            // launch. The exact string equality makes the reset depend on that value's format.
            savedata.setInteger(Const.try_tikit,50);
            savedata.setString(Const.last_reset_day,Const.getCurrentDate());
        }




    }

    /**
     * The share message goes through a system chooser. The store link is built from
     * getPackageName, so it follows the installed package id.
     */
    private void share()  {
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Free 25 GB data app !!!! "+"https://play.google.com/store/apps/details?id="+getPackageName());
        startActivityForResult(Intent.createChooser(shareIntent, "Share with"), 11);
    }




    /**
     * Like CONTACT, this builds a non-cancelable dialog whose Exit button only closes it.
     */
    private void ABOUT() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("This is Free internet data app.(Prank app)")
                .setCancelable(false)
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setTitle("Abouts us");
        dialog.show();
    }
    private void CONTACT() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("For more information mail us : support@mail.example")
                .setCancelable(false)
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();

                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setTitle("Contacts");
        dialog.show();
    }
    /**
     * Back never closes this activity directly. Only the exit dialog's exit text calls finish.
     */
    @Override
    public void onBackPressed() {
        exit_dialog();
    }

    private void exit_dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the message dialogs, this one can be dismissed with back, which leaves the app
        // open.
        dialog.setCancelable(true);
        // The transparent window background lets the dialog_exit layout show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_exit);
        TextView rateNow = dialog.findViewById(R.id.txt_rate);
        TextView btn_yes = dialog.findViewById(R.id.txt_exit);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_us();
            }
        });
        dialog.show();
    }
    private void rate_us() {
        String packageName = getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store app's market scheme is tried first. ActivityNotFoundException means no app
        // handles it, so the same package id is sent to the web store page instead.
        try {
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
    }



}
