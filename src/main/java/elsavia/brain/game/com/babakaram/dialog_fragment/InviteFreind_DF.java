/*
 * Shows a full-screen invite dialog that displays the player's stored user code and shares an
 * invitation message by clipboard, a share chooser, one specific messaging app or SMS.
 * onCreateView picks the download link from MainActivity.market and fills the code label. onClick
 * then builds the same message for each channel from subject, plain1, the user code, plain2 and
 * link. When the copy succeeds or SMS cannot open, it writes a key into
 * MainActivity.noticeReceived before showing Notice_DF. The other members are helpers: image
 * bounds, installed apps, a device id, a connectivity check and a background download into the
 * app's data directory.
 */
package elsavia.brain.game.com.babakaram.dialog_fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.StaticUtils;
import elsavia.brain.game.com.babakaram.activity.MainActivity;

/**
 * Acts as its own click listener, so every tappable view registered in onCreateView is handled by
 * the single onClick dispatcher by view id.
 */
public class InviteFreind_DF extends DialogFragment implements View.OnClickListener {

    private ImageView iv_telegram, iv_close,iv_whatsup, iv_back,iv_userCode,iv_copy,iv_othere,imageView15,iv_sms;
    private TextView tv_userCode;
    private String myUserId;
    Intent intent, shareIntent;
    PackageManager pm;
    List<ResolveInfo> activityList;
    float textSize;

    private ClipboardManager clipboardManager;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen dialog style here in onCreate because the style must be set
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_invitefreind, container, false);

        // Only market values 1 to 4 replace the link; any other value keeps the initializer of the
        // link field, which has already run when the fragment was constructed.
        if (MainActivity.market == 1) {
            link= "https://is.gd/APP_LINK_ID";
        }else if (MainActivity.market == 2) {
            link= "https://myket.ir/app/"+ MainActivity.PACKAGE_NAME; // Myket
        }else if (MainActivity.market == 3) {
            link= "http://www.charkhoneh.com/push/GAME/APP_ID"; // charkhoneh
        }else if (MainActivity.market == 4) {
            link= "http://iranapps.ir/app/"+ MainActivity.PACKAGE_NAME; // iranapps
        }

        // Read once per view creation and reused by every share branch, so a code stored later
        // only shows up after the view is recreated.
        myUserId = Hawk.get("USERCODE"," NOT_FOUND");

        iv_copy      = view.findViewById(R.id.iv_copy);
        iv_close = view.findViewById(R.id.iv_close);
        iv_userCode = view.findViewById(R.id.iv_userCode);
        iv_othere = view.findViewById(R.id.iv_othere);
        iv_telegram = view.findViewById(R.id.iv_telegram);
        iv_whatsup = view.findViewById(R.id.iv_whatsup);
        iv_sms = view.findViewById(R.id.iv_sms);
        iv_back = view.findViewById(R.id.iv_back);
        imageView15 = view.findViewById(R.id.imageView15);
        tv_userCode = view.findViewById(R.id.tv_userCode);

        iv_copy.setOnClickListener(this);
        iv_telegram.setOnClickListener(this);
        iv_whatsup.setOnClickListener(this);
        iv_sms.setOnClickListener(this);
        iv_userCode.setOnClickListener(this);
        iv_othere.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_userCode.setOnClickListener(this);

        String userCode=Hawk.get("USERCODE","NotFound");
        // compareTo returning 0 means the stored value equals the sentinel default, so despite the
        // variable name this branch runs when no code is stored; the toast is shown and the label
        // keeps its layout text.
        boolean userCodeIsThere= userCode.compareTo("NotFound") == 0;
        if(userCodeIsThere){

            if (getContext() != null) {
                Toast.makeText(getContext(),"کد کاربری شما ثبت نشده است", Toast.LENGTH_SHORT).show();
            }

        }else {
            tv_userCode.setText(Hawk.get("USERCODE","NotFound"));
        }


        return view;
    }


    /**
     * Maps the drawable's intrinsic bounds through the view's image matrix to get the rectangle
     * actually drawn, in view coordinates. With no drawable the rectangle stays empty and the
     * stored size becomes 0 by 0.
     */
    public static RectF getImageBounds(ImageView imageView) {
        RectF bounds = new RectF();
        Drawable d = imageView.getDrawable();
        if (d != null) {
            Matrix m = imageView.getImageMatrix();
            m.mapRect(bounds, new RectF(d.getBounds()));
        }

        // Each edge is truncated separately before subtracting, e.g. left 10.7 and right 210.7
        // give 210 - 10 = 200; this also overwrites the shared MainActivity size fields as a side
        // effect.
        MainActivity.regWidth= (int) bounds.right -(int) bounds.left;
        MainActivity.regHeight=(int) bounds.bottom -(int) bounds.top;

        return bounds;
    }

    private String fileName = "bg1.jpg";
    private String pathStore = "data/data/" + MainActivity.PACKAGE_NAME;
    /**
     * Field initializers run in declaration order, so pathStoreEnd and pathFileEnd depend on
     * pathStore, pathFile and fileName being declared above them.
     */
    private String pathStoreEnd = pathStore + "/" + fileName;
    private String pathFile = "http://assets.example/laravel/assets/babakaram/image/";
    String pathFileEnd = pathFile + fileName;


    private String subject ="باباکرم دنیایی از بازی و سرگرمی با شخصیت های جذاب و تولدنگار حرفه ای\n";
    String telegram = "https://t.me/example_channel";
    String webSite = "www.game-site.example";


    private String plain1 = "حتما بهت پیشنهاد می کنم تو هم بازی کنی، با کد دعوت\n ";
    private String plain2 = "\nبیا تو بازی تا جفتمون سکه جایزه بگیریم\n بازی را از این لینک دانلود کن\n";

    private  String link="https://is.gd/APP_LINK_ID";

    @Override
    public void onClick(View v) {

        // The press animation needs an Activity, so it is skipped when the fragment is detached,
        // while the click itself is still handled.
        if (getActivity() != null) {
            StaticUtils.btnClickAnimate(v, getActivity());
        }

        int id = v.getId();

        if (id == R.id.iv_close) {

            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();

        } else if (id == R.id.iv_copy) {

            // requireNonNull throws a NullPointerException if the fragment is no longer attached
            // when the button is tapped.
            clipboardManager = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
            // With code AB12 the copied text is subject, then plain1, then " AB12 ", then plain2,
            // then a space and the link; every other share branch repeats this concatenation.
            clipboardManager.setText(subject + plain1  +" " + myUserId + " "+plain2 +" "+link);
            MainActivity.noticeReceived="userCodeCopy";
            // Any exception while showing the notice is swallowed, so the clipboard text stays set
            // even if the confirmation cannot appear.
            try{
                FragmentManager fm = getParentFragmentManager();
                Notice_DF dialog = new Notice_DF();
                if(fm != null) {
                    dialog.show(fm, "Dialog Fragment");
                }
            }catch(Exception e) {

            }

        }else if(id == R.id.iv_telegram) {


            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("image/text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, subject);
            share.putExtra(Intent.EXTRA_TEXT, subject + plain1  +" " + myUserId + " "+plain2 +" "+link);
            // Attaches the bundled mipmap image as an android.resource URI so the receiving app
            // can read it along with the text.
            share.putExtra(Intent.EXTRA_STREAM, getUriToDrawable(Objects.requireNonNull(getContext()), R.mipmap.advpic2));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Wrapping in a chooser lets the user pick the target app instead of relying on a
            // default handler.
            startActivity(Intent.createChooser(share, "دعوت از دوستان (تلگرام را انتخاب کنید)"));

        }else if(id == R.id.iv_whatsup) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // setPackage limits delivery to that one app; when it is not installed startActivity
            // throws ActivityNotFoundException, which the catch turns into a toast.
            sendIntent.setPackage("com.whatsapp");
            sendIntent.putExtra(Intent.EXTRA_TEXT, subject + plain1  +" " + myUserId + " "+plain2 +" "+link);
            try {
                startActivity(sendIntent);
            }catch (ActivityNotFoundException e){
                if (getContext() != null) {
                    Toast.makeText(getContext(), "واتس آپ روی سیستم شما نصب نیست،با روش های دیگر ارسال کنید.", Toast.LENGTH_SHORT).show();
                }
            }

        }else if(id == R.id.iv_sms) {


            try {

                // A bare "sms:" URI opens the messaging app with no recipient, and the sms_body
                // extra pre-fills the message text.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" ));
                intent.putExtra("sms_body", subject + plain1  +" " + myUserId + " "+plain2 +" "+link);
                startActivity(intent);

            }catch (Exception e){
                MainActivity.noticeReceived="noSmsPanel";
                FragmentManager fm = getParentFragmentManager();
                Notice_DF dialog = new Notice_DF();
                if(fm != null) {
                    dialog.show(fm, "Dialog Fragment");
                }

            }



        }else if(id == R.id.iv_othere) {


            Intent sendIntent2 = new Intent();
            sendIntent2.setAction(Intent.ACTION_SEND);
            sendIntent2.setType("text/plain");
            sendIntent2.putExtra(Intent.EXTRA_TEXT, subject + plain1  +" " + myUserId + " "+plain2 +" "+link);
            // The subject extra carries the message without the leading subject line, for targets
            // that use the subject field.
            sendIntent2.putExtra(Intent.EXTRA_SUBJECT, plain1  +" " + myUserId + " "+plain2 +" "+link);
            startActivity(Intent.createChooser(sendIntent2, "دعوت از دوستان و دریافت سکه"));

        }
    }


    /**
     * Returns every installed application, requesting each one's manifest meta-data through
     * GET_META_DATA.
     */
    public static List<ApplicationInfo> getLaunchIntent(PackageManager packageManager) {
        return packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
    }

    // Builds a device id from the Wi-Fi MAC address and ANDROID_ID
    public String getDeviceID() {
        // Requires an attached fragment, since getContext() is dereferenced directly for both
        // system lookups.
        WifiManager wManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String mac = null;
        if (wManager != null) {
            mac = wManager.getConnectionInfo().getMacAddress();
        }
        String androidId = android.provider.Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) androidId = "0000000000000000";
        // A missing MAC, or one without any colon, is replaced by the all-zero MAC form so hashing
        // always has input.
        mac = mac==null?"00:00:00:00:00:00":mac.contains("\\s+")||!mac.contains(":")?"00:00:00:00:00:00":mac;
        // Each 32-bit hashCode is sign-extended into a 64-bit half of the UUID, so the same MAC
        // and ANDROID_ID always give the same id; a hash of -1 fills its half with all one bits.
        UUID deviceUuid = new UUID(mac.hashCode(), ((long)androidId.hashCode()));
        return deviceUuid.toString();
    }


    /**
     * Downloads the URL passed as the first parameter into pathStoreEnd on a background thread,
     * holding a partial wake lock from onPreExecute until onPostExecute. A null result means
     * success and a non-null string carries the error.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The wake lock is tagged with this task's class name, which identifies it in power
            // diagnostics.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();

        }

        @Override
        protected String doInBackground(String... urls) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urls[0]);
                connection = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 40 seconds to connect and 50 seconds between
                // reads.
                connection.setConnectTimeout(40000);
                connection.setReadTimeout(50000);
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // Returning early with the status text sends it to onPostExecute as a failure
                    // before any output file is opened.
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // this will be useful to display download percentage
                // might be -1: server did not report the length
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();
                output = new FileOutputStream(pathStoreEnd);
                // Copies in 4 KB chunks, so memory use stays constant regardless of file size.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling
                    if (isCancelled()) {
                        input.close();
                        // On cancellation the partly written file is removed before returning.
                        Boolean deleted = new File(pathStoreEnd).delete();
                        new AlertDialog.Builder(getContext())
                                .setMessage("Download cancled .!")
                                .show();
                        return null;
                    }
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                // Any exception, including a malformed URL or I/O error, becomes the result string
                // and therefore counts as a failure.
                return e.toString();
            } finally {
                // Streams are closed and the connection released on every path, including the
                // early returns above.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

        }

        @Override
        protected void onPostExecute(String result) {

            // Runs on the main thread and releases the wake lock taken in onPreExecute.
            mWakeLock.release();

            if (result != null) {
                Toast.makeText(context, ": دانلود انجام نشد,لطفا بعداً مجدداً تلاش کنید" + result, Toast.LENGTH_LONG).show();
                // A failed download deletes whatever was written so a partial image is not left at
                // pathStoreEnd.
                Boolean deleted = new File(pathStoreEnd).delete();
            } else {
                Toast.makeText(context, "فایل مورد نظر با موفقیت دانلود شد", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Checks Wi-Fi, then mobile, then the active network, returning true at the first one that is
     * connected; a detached fragment always yields false.
     */
    public boolean hasInternetConnection() {
        if (getActivity() != null) {
            ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
            return false;
        } else
            return false;
    }


    private static Uri getUriToDrawable(Context context,
                                        @DrawableRes int drawableId) {
        Uri imageUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getResources().getResourcePackageName(drawableId)
                + '/' + context.getResources().getResourceTypeName(drawableId)
                + '/' + context.getResources().getResourceEntryName(drawableId));
        return imageUri;
    }

    boolean haveConnection = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the system service reference when the fragment is destroyed; the next copy fetches
        // it again.
        clipboardManager=null;
    }


}
