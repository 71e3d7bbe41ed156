/*
 * Runs a number-guessing game. A random digit from 0 to 9 is drawn and the user types a guess and
 * taps check. A match pays 1000 coins into Savedata under Const.coin1, while tries are counted
 * down under Const.try_tikit. The result dialogs drive the rounds: fail_dialog and the win payout
 * both lead to next_round, which spends a try, clears the field, shows the cover and draws a new
 * digit. When the try count is 0, tries_over_dialog closes the screen. MainActivity restores the
 * count each day.
 */
package com.free.calling.data;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.Random;

public class GuiseNumber extends AppCompatActivity {
    private EditText edit_number;
    private TextView txt_coin,txt_tikit,txt_check,txt_random;
    private ImageView img_cover;
    private Savedata savedata;
    /**
     * lucky_number is the digit for the current round, and my_number holds the parsed guess, or -1
     * when parsing fails.
     */
    private int lucky_number ,my_number ;
    private AdView adView;

    private void set_ads(){
        AdSettings.addTestDevice("2ece959a-c342-48ba-ac7b-f886eb27236a");
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adView = new AdView(getApplicationContext(),getString(R.string.fb_banner) , AdSize.BANNER_HEIGHT_50);
        adView.loadAd();
        adContainer.addView(adView);
    }

  /**
   * Both labels are refreshed from storage, so they show what Savedata holds rather than a local
   * copy.
   */
  private void set_coin()
  {
      txt_coin.setText(savedata.getInteger(Const.coin1)+"");
      txt_tikit.setText("TRY LEFT : "+(savedata.getInteger(Const.try_tikit))+"");
  }

private void remove_card()
  {
      // There is no lower bound here. next_round only calls this when the count is not 0, so the
      // count stops at 0.
      int try_card = savedata.getInteger(Const.try_tikit) - 1;
      savedata.setInteger(Const.try_tikit,try_card);
      txt_tikit.setText("TRY LEFT : "+(savedata.getInteger(Const.try_tikit))+"");
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guise_number);
        savedata=Savedata.getInstance(this);
        set_ads();

        edit_number=findViewById(R.id.edit_number);
        txt_coin=findViewById(R.id.txt_coin);
        txt_tikit=findViewById(R.id.txt_tikit);
        txt_check=findViewById(R.id.txt_check);
        txt_random=findViewById(R.id.txt_random);
        img_cover=findViewById(R.id.img_cover);



        Random rand = new Random();
        // nextInt(10) gives 0 to 9 inclusive, so only guesses in that range can ever win.
        lucky_number = rand.nextInt(10);
        set_coin();

        txt_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The network check comes first, so with no connection nothing is parsed, revealed
                // or counted.
                if (Const.isInternetConnected(getApplicationContext())) {

                    if(edit_number.getText().toString().length()!=0)
                    {
                        try {
                            my_number =Integer.parseInt(edit_number.getText().toString());
                        } catch (NumberFormatException e) {
                            // Too long for an int, so like any guess of 10 or more it can never match.
                            my_number = -1;
                        }
                        txt_random.setText(lucky_number+"");

                        // With 0 tries left the cover stays visible, but the dialogs below still
                        // open and lead to tries_over_dialog.
                        if(savedata.getInteger(Const.try_tikit)!=0)
                        {
                            img_cover.setVisibility(View.GONE);
                        }

                        // Example: with 7 drawn, typing "07" parses to 7 and wins, while "17"
                        // parses to 17 and fails.
                        if(lucky_number == my_number)
                        {

                            win_dialog();
                        }
                        else
                        {
                            fail_dialog();

                        }

                    }
                    else
                    {
                        Toast.makeText(GuiseNumber.this,"please enter your guise number",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    Const.network_dialog(GuiseNumber.this);
                }

            }
        });

    }
    /**
     * Shown whenever the try count is 0. Its Exit button requests an interstitial and finishes the
     * activity, returning to DataPack.
     */
    private void tries_over_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("you will get 50 try tommorrow !!")
                .setCancelable(false)
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        My_app.getInstance().showAds_fb();
                        finish();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setTitle("Today try over");
        dialog.show();
    }
    /**
     * Order matters: the try is spent, or the game is ended, before the round is reset. At 0 tries
     * the reset still runs behind tries_over_dialog until Exit is tapped. Example: 3 tries left
     * become 2, the field is cleared, the cover returns and a new digit is drawn.
     */
    private void next_round() {
        if(savedata.getInteger(Const.try_tikit) ==0)
        {
            tries_over_dialog();

        }
        else
        {
            remove_card();
        }

        edit_number.setText("");
        img_cover.setVisibility(View.VISIBLE);
        Random rand = new Random();
        lucky_number = rand.nextInt(10);
        // The new digit goes into txt_random at once, with img_cover made visible again just
        // above.
        txt_random.setText(lucky_number+"");
    }

    /**
     * A win with 0 tries left pays nothing and ends the game through tries_over_dialog.
     */
    private void win_dialog() {
        if(savedata.getInteger(Const.try_tikit) ==0)
        {
            tries_over_dialog();

        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("You win 1000")
                    .setCancelable(false)
                    .setNegativeButton("Add coin to wallet ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        // The 1000 coins are added and a new round started only while tries
                        // remain. Otherwise the tap just closes the dialog and asks for an ad.
                        if(savedata.getInteger(Const.try_tikit) !=0) {
                            // Example: a balance of 1200 becomes 2200.
                            int add_coin = savedata.getInteger(Const.coin1) + 1000;
                            savedata.setInteger(Const.coin1, add_coin);
                            // set_coin runs before next_round so the label shows the new balance.
                            // next_round then spends one try, so a win costs a try just as a miss
                            // does.
                            set_coin();
                            next_round();
                        }
                            dialog.cancel();
                            My_app.getInstance().showAds_fb();

                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setTitle("Result");
            dialog.show();
        }
    }

    private void fail_dialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("NO GUISE NUMBER MATCH, Try again!!")
                .setCancelable(false)
                .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        My_app.getInstance().showAds_fb();
                        // Every miss also costs a try through next_round.
                        next_round();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setTitle("Result");
        dialog.show();
    }
}
