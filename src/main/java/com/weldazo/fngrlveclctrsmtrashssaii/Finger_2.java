/*
 * Result screen that shows the three bitmaps and the score Finger_Main left in static fields, plus
 * the two names from Finger_Name, so both must be filled before this activity starts. The score
 * picks one of five result strings. The buttons go home to Finger_Name (through an interstitial
 * when one is loaded) or on to the Exit screen. They can also save a snapshot of one layout as a
 * JPEG in a LoveTest folder, or share a snapshot of another layout as temp.jpg through the system
 * chooser.
 */
package com.weldazo.fngrlveclctrsmtrashssaii;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Finger_2 extends AppCompatActivity implements View.OnClickListener
{
    int score;
    TextView result_imgt,result_text,urname, lovename;
    File file;
    ImageView result_img,urImg, loveImg;
    RelativeLayout share_layout,share_layout1;
    Bitmap localBitmap,localBitmap1;
    String s_result;


    private InterstitialAd mInterstitialAd;

    AdView mAdView;
    /**
     * Subfolder of the external storage root that storeImage creates and saves into.
     */
    public static String folder_name="LoveTest";
    TextView result;

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_2);

        // Default VM policy, so the file:// URI in the share intent is allowed
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        findViewById(R.id.nmetop).setSelected(true);

        share_layout1 = findViewById(R.id.tshare_layout1);
        share_layout = findViewById(R.id.share_layout);
        urImg = findViewById(R.id.urImg);
        loveImg = findViewById(R.id.loveImg);
        result_img = findViewById(R.id.result_img);
        result_text = findViewById(R.id.result_text);

        urname = findViewById(R.id.urname);
        lovename = findViewById(R.id.lovename);

        result_img.setImageBitmap(Finger_Main.localBitmap);
        urImg.setImageBitmap(Finger_Main.localBitmap1);
        loveImg.setImageBitmap(Finger_Main.localBitmap2);

        result_imgt = findViewById(R.id.result_imgt);
        score=Finger_Main.score;
        // Shown as a whole percent; for example, 75 becomes "75%".
        result_imgt.setText(score+"%");


        MobileAds.initialize(this,getResources().getString(R.string.aid));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.full2));
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequest);
        // On close the user is taken to Finger_Name with CLEAR_TOP and SINGLE_TOP, and this
        // activity is left open, unlike on the exit path.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            public void onAdClosed() {
                // Code to be executed when when the interstitial ad is closed.
                startActivity(new Intent(getApplicationContext(),Finger_Name.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

            }
        });

        urname.setText(Finger_Name.sname);
        lovename.setText(Finger_Name.lname);


        // Bands of ten from 60 upward pick the text: 75 fails the first two tests and shows top3.
        // Anything below 60, negatives included, shows top5, and a score of 101 or more matches no
        // branch and keeps the layout's own text.
        if (score <60)
        {
            result_text.setText(R.string.top5);

        }
        else if (score >=60 && score < 70)
        {
            result_text.setText(R.string.top4);
        }
        else if (score >=70 && score < 80)
        {
            result_text.setText(R.string.top3);
        }
        else if (score >=80 && score < 90)
        {
            result_text.setText(R.string.top2);
        }
        else if (score >=90 && score < 101)
        {
            result_text.setText(R.string.top1);
        }



        findViewById(R.id.home).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
        findViewById(R.id.exit).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.home:

                // With no ad loaded yet, home goes straight to Finger_Name; when an ad shows,
                // onAdClosed does the navigation instead.
                if (mInterstitialAd.isLoaded() && mInterstitialAd!=null)
                {
                    mInterstitialAd.show();
                }
                else
                {
                    startActivity(new Intent(getApplicationContext(),Finger_Name.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));

                }



                break;

            case R.id.exit:

                // Unlike home, this path finishes the activity after starting Exit.
                startActivity(new Intent(getApplicationContext(),Exit.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;

            case R.id.save:
                saveImage();
                break;

            case R.id.share:
                shareImage();
                break;
        }
    }

    public void shareImage()
    {
        // The drawing cache is only built while it is enabled, so the snapshot of share_layout is
        // taken between enabling and disabling it.
        share_layout.setDrawingCacheEnabled(true);
        localBitmap = Bitmap.createBitmap(share_layout.getDrawingCache());
        share_layout.setDrawingCacheEnabled(false);
        share(localBitmap);
    }

    public void share(Bitmap bitmap)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Every share writes the same temp.jpg in the storage root and overwrites the last one.
        // EXTRA_STREAM names this same file.
        File f = new File(Environment.getExternalStorageDirectory() + File.separator + "temp.jpg");

        try
        {
            // createNewFile returns false when temp.jpg already exists; the FileOutputStream then
            // truncates the old file.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        }
        catch (IOException e)
        {
            // On a write error nothing is shared, so no stale temp.jpg goes out.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image could not be shared", Toast.LENGTH_LONG).show();
            return;
        }

        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        share.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.app_name)+"\n"+" https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        try
        {
            startActivity(Intent.createChooser(share, "Share via"));
        }
        catch (ActivityNotFoundException ex)
        {
            Toast.makeText(getApplicationContext(), "Please Connect To Internet", Toast.LENGTH_LONG).show();
        }
    }

    public void saveImage()
    {
        // Same snapshot steps as shareImage, but of share_layout1, the layout that is saved to
        // storage.
        share_layout1.setDrawingCacheEnabled(true);
        localBitmap1 = Bitmap.createBitmap(share_layout1.getDrawingCache());
        share_layout1.setDrawingCacheEnabled(false);

        storeImage(localBitmap1);
    }

    /**
     * Writes the bitmap at JPEG quality 90 to LoveTest/Image<millis>.jpg under the external
     * storage root. It then inserts a MediaStore row with the file path, using the file's modified
     * time as date taken, so gallery apps list it, and signals a change on the file's URI.
     */
    private void storeImage(Bitmap b)
    {
        /*------Save Image to storage code---------*/

        String path = Environment.getExternalStorageDirectory().toString();
        OutputStream fOut = null;
        File folder = new File(path + "/" + folder_name);
        if (!folder.exists())
        {
            // mkdir makes only this one level; if it fails, opening the stream below throws and
            // the catch shows the save-failed toast.
            folder.mkdir();
        }
        // The millisecond timestamp keeps each save from overwriting an earlier one unless two
        // saves happen in the same millisecond.
        String filename = "Image" + System.currentTimeMillis() + ".jpg";
        file = new File(folder, filename);

        try
        {
            fOut = new FileOutputStream(file);

            b.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            fOut.flush();
            fOut.close();

            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
            getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            getApplication().getContentResolver().notifyChange(Uri.parse("file://" + file.getPath()), null);

            // ------End save Image to sd root code------------
        }
        catch (Exception e)
        {
            // fOut stays null when opening the file failed, so close is tried only on a stream
            // that was opened. A failed close is ignored because the toast already reports the
            // error.
            if (fOut != null)
            {
                try
                {
                    fOut.close();
                }
                catch (IOException ignored)
                {
                }
            }
            Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity first, and Menu is then started as a new activity without
        // flags.
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(),Menu.class));
    }
}
