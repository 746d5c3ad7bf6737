/*
 * Builds a fixed in-memory list of Persian texts each time the view is created and shows it in a
 * RecyclerView through SmsAdapter. Four SwitchCompat views form a single-choice filter group. A
 * click on one goes to onClick, which clears all four with resetSwitch, checks the clicked one and
 * records it in sw_States. It then builds a new list from smss by plain substring search and
 * installs a fresh layout manager and adapter. The exit icon does not navigate; it sends the
 * "BackToList" broadcast limited to this app's package. onClick needs the views and smss that
 * onCreateView assigns, and because the listeners are attached there, no click can arrive before
 * them.
 */
package elsavia.brain.game.com.babakaram.fragment_tavalod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.R;
import elsavia.brain.game.com.babakaram.adapter.SmsAdapter;

/**
 * Shows a scrolling list of fixed texts. Four switches pick one keyword filter at a time, and an
 * exit icon sends a broadcast. This class handles all five clicks itself through onClick.
 */
public class Sms_Fragment extends Fragment implements View.OnClickListener{

    /**
     * The single list view. onCreateView and every switch branch of onClick replace both its
     * layout manager and its adapter, rather than changing the data of an adapter already in
     * place.
     */
    private RecyclerView liv;
    /**
     * Found in onCreateView with click listeners only. No OnCheckedChangeListener is attached in
     * this class, so the setChecked calls in resetSwitch and onClick trigger no callback here.
     */
    private SwitchCompat sw_hamsar,sw_asheghane,sw_dost,sw_hame;
    /**
     * Has no checked state; its only job is to trigger the broadcast branch of onClick.
     */
    private ImageView iv_exit;
    /**
     * onClick only reads this list and never adds to or removes from it, so every filter searches
     * the same full set in the same order.
     */
    private ArrayList<String> smss;
    /**
     * Written by each switch branch of onClick with the adapter that branch installs, so each
     * click replaces the one before.
     */
    private SmsAdapter adapter;
    int sw_selected=4;
    /**
     * One slot per switch: 1 is sw_asheghane, 2 is sw_hamsar, 3 is sw_dost and 4 is sw_hame. This
     * class never writes slot 0. The selected switch's slot is 1 and the rest are 0. It starts
     * with slot 4 set, matching the unfiltered list that onCreateView shows.
     */
    private int[] sw_States={0,0,0,0,1};
    /**
     * The framework re-creates fragments through a public no-argument constructor after
     * configuration changes or process restarts. Any input must therefore come through arguments,
     * not constructor parameters.
     */
    public Sms_Fragment() {
    }

    /**
     * Inflates with attachToRoot false because the FragmentManager adds the returned view to the
     * container itself. The views, listeners and message list are created again every time the
     * view is recreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sms, container, false);
        // Each lookup returns null if its id is missing from fragment_sms, and the
        // setOnClickListener calls below would then throw a NullPointerException. These ids and
        // that layout must stay in step.
        liv = view.findViewById(R.id.liv);
        sw_hamsar=view.findViewById(R.id.sw_hamsar);
        sw_asheghane=view.findViewById(R.id.sw_asheghane);
        sw_dost=view.findViewById(R.id.sw_dost);
        sw_hame=view.findViewById(R.id.sw_hame);
        iv_exit=view.findViewById(R.id.iv_exit);

        // All five views share this fragment as their listener, and onClick tells them apart only
        // by view id. A view added here also needs a matching case there, or its clicks fall
        // through the switch and do nothing.
        sw_hamsar.setOnClickListener(this);
        sw_asheghane.setOnClickListener(this);
        sw_dost.setOnClickListener(this);
        sw_hame.setOnClickListener(this);
        iv_exit.setOnClickListener(this);

        if (getActivity() != null) {
            Typeface.createFromAsset(getActivity().getAssets(),"vazir_bold_farsi_digit.ttf");
        }

        // smss is rebuilt on every view creation. Its order is the display order and the source
        // for every filter. Identical texts occur more than once and are shown as separate rows,
        // both here and in every filtered list.
        smss=new ArrayList<String>();

        // Contains the sw_asheghane keyword only inside a longer word (“عشقمی”). indexOf still
        // returns a non-negative position, so this text is kept by that filter.
        smss.add("گفتی اسیر عشقمی نگاه من مال خودت، قلبمو هدیه می کنم واسه شب تولدت.");
        smss.add("روز تولد تو میلاد عشق پاک است، برای شکر این روز پیشانیم به خاک است.");
        // Worked case for the sw_hamsar filter: the second line contains “همسرم”, which starts
        // with the keyword. indexOf returns its position, which is at least 0, so this text is
        // added to that list.
        smss.add("لبخند زدی و آسمان آبی شد، شب های قشنگ مهر مهتابی شد، پروانه پس از تولد زیبایت، تا آخر عمر غرق بی تابی شد.\n" +
                "عزیزم، همسرم تولدت مبارک");
        smss.add("وقتی نگاه تو به دنیا افتاد یک حس عجیب در دل ما افتاد ، در گوش بهار آسمان چیزی گفت، نام تو سر زبان گلها افتاد… تولدت مبارک");
        // A word that puts another letter between the keyword's letters does not match: “عاشقی”
        // and “عاشقانه” here are not found by the sw_asheghane search. “دوستت” does contain the
        // sw_dost keyword, so besides the full list this text appears only under sw_dost.
        smss.add("وجود تو تنها هدیه گرانبهایی بود که خداوند من را لایق آن دانست\n" +
                "و هدیه من به تو نازنین قلب عاشقی است که فقط برای تو میتپد\n" +
                "عاشقانه و صادقانه دوستت دارم و سالروز تولدت را تبریک میگوییم");
        smss.add("دستانم تشنه دستان تو\n" +
                "شانه هایم تکیه گاه خستگیهایت\n" +
                "به پاکی چشمانت قسم تا ابد با تو میمانم\n" +
                "بی آنکه دغدغه فردا را داشته باشم\n" +
                "چون میدانم فردا بیش از امروز دوستت خواهم داشت\n" +
                "عزیزم سالروز تولدت مبارک");

        // A later entry repeats these lines with trailing dots added. Being unequal strings, both
        // are kept as separate rows.
        smss.add("ای زیباترین ترانه هستی\n" +
                "بدان که شب میلادت برایم ارمغان خوبیها و زیباییهاست\n" +
                "پس ای سرکرده خوبیها میلادت مبارک");
        smss.add("تولدت آغاز زیباییهاست\n" +
                "هزاران گل یاس سپید تقدیمت میکنم\n" +
                "متن تبریک تولد\n" +
                "به پاس تمام خوبیهایت ، بهترینها را برایت آرزو میکنم\n" +
                "تولدت مبارک");
        // An identical copy is added further down. The third line holds the sw_asheghane keyword
        // as a whole word, so both copies pass that filter.
        smss.add("خوشبختی من در بودن باتو است و روز تولد تو تقدیر خوشبختی من است\n" +
                "تو آمدی و عمیق ترین نگاه را از میان چشمان دریایی ات به وصال قلبم نشاندی\n" +
                "زیباترین گلهای دنیا تقدیم به تو ، بهترین عشق دنیا\n" +
                "تولدت مبارک");
        smss.add("زیباترین چشم انداز تندیس نگاه توست\n" +
                "و قشنگترین لحظه لحظه روییدن توست\n" +
                "سالروز تولدت را با تقدیم یک سبد گل سرخ تبریک میگویم . . .");
        smss.add("عزیزتر از جانم\n" +
                "می\u200cخواستم زیباترین کلام را برایت بنویسم\n" +
                "اما پنداشتم ساده نوشتن همچون ساده زیستن زیباست\n" +
                "دوستت دارم ، تولدت مبارک");
        // The keyword of the sw_hamsar filter starts this string, and the last line holds “دوستت”.
        // The text therefore shows under both the sw_hamsar and the sw_dost filters, in this same
        // position relative to the other texts.
        smss.add("همسر عزیزم\n" +
                "همیشه برقرار باش تا بی قرار نباشی\n" +
                "چرا که در تمام لحظه\u200cهای سخت و مشکلات زندگی تو تنها تکیه گاهم هستی\n" +
                "دوستت دارم و سالروز تولدت را تبریک می\u200cگویم . . .");
        smss.add("همسرم\n" +
                "با وجود پرمهر و نگاه گرمت دنیایی از پاکی، صداقت و صمیمیت را برایم به ارمغان آوردی\n" +
                "برای توصیف مهربانی\u200cات واژه\u200cها یاری نمی\u200cدهند. تا ابد به تو وفادار خواهم ماند\n" +
                "سالروز شکفتن گل وجودت را عاشقانه تبریک می\u200cگویم . . .");
        smss.add("همسرم، تنها مونسم،\n" +
                "یک باغ گل شقایق تقدیم به تو که بهترینی\n" +
                "سالروز تولدت مبارک");

        smss.add("روز تولدت آغاز سفر زیبا و پرهیجان\n" +
                "“دور خورشید در ۳۶۵ روز” است\n" +
                "خیلی مواظب خودت باش و سعی کن بهت خوش بگذره\n" +
                "تولدت مبارک");
        // The last word “همسرت” begins with the sw_hamsar keyword, so this text is kept by that
        // filter even though the keyword is not a separate word.
        smss.add("عزیزم\n" +
                "تا دیروز نبودی ولی حس بودنت به من شوق زیستن بخشیده\n" +
                "به دنیا آمدی و دنیای من شدی و بهترین صدا تپش قلب توست و بودنت تنها دلیل بودنم\n" +
                "به جای شمع غمهایت را به آتش میکشم و هدیه ام قلبی است کوچک\n" +
                "تو را به روز تولدت تبریک میگویم\n" +
                "همسرت");

        smss.add("روز میلاد روز آفرینش است و بهترین روز خدا\n" +
                "روز میلاد تو آفرینش بهترین هدیه برای قلب تنهای من است\n" +
                "روز میلادت را با ۲۰ شاخه گل سرخ تبریک میگویم . . .");

        smss.add("تمام لحظه های عمرم بدرقه نفس کشیدن توست\n" +
                "به دنبال کوچکترین فرصت بودم تا بزرگترین تبریک را نثار قلب مهربانت کنم\n" +
                "ورق خوردن برگ سبز دیگری از زندگی ات را تبریک میگویم\n" +
                "تولدت آذین زندگی ام باد");

        smss.add("در سپیده دم عشق کسی متولد شد\n" +
                "که صدایش آرام تر از نسیم\n" +
                "نگاهش زیباتر از خورشید\n" +
                "دلش پاک تر از آسمان و قلبش زلال تر از آب\n" +
                "و آن تو بودی بهانه قشنگم برای زندگی\n" +
                "تولدت مبارک");

        smss.add("حقارت واژه ها را وقتی دیدم\n" +
                "که نتونستن مهربونیت رو توصیف کنند\n" +
                "به اندازه تمام خوبی های دنیا دوستت دارم\n" +
                "تولدت مبارک عزیزم");

        smss.add("هزاران بار خدا را شکر که چنین روزی را آفرید\n" +
                "تا باغ جهان نظاره گر شکفتن گلی چون تو باشد . . .\n" +
                "سالروز شکفتنت مبارک");

        smss.add("تولدت آغاز زیباییها ست\n" +
                "هزاران گل یاس سپید تقدیمت میکنم");

        smss.add("نمی دانم که دانستی دلیل گریه هایم را\n" +
                "نمی دانم که حس کردی سکوتم را\n" +
                "ولی دانم که می دانی من عاشق بودم و هستم\n" +
                "وجود ساده ات بوده که من اینگونه دل بستم\n" +
                "عزیزم همیشه عشق من هستی و خواهی بود\n" +
                "تولدت مبارک");
        smss.add("می\u200cخواستم زیباترین کلام را برایت بنویسم\n" +
                "اما پنداشتم ساده نوشتن همچون ساده زیستن زیباست\n" +
                "تولدت مبارک\n" +
                "دوستت دارم");

        // Word for word the same as an earlier entry. With both present, the full list and the
        // sw_asheghane list each hold this text twice, at two different positions.
        smss.add("خوشبختی من در بودن باتو است و روز تولد تو تقدیر خوشبختی من است\n" +
                "تو آمدی و عمیق ترین نگاه را از میان چشمان دریایی ات به وصال قلبم نشاندی\n" +
                "زیباترین گلهای دنیا تقدیم به تو ، بهترین عشق دنیا\n" +
                "تولدت مبارک");

        smss.add("عزیزم به خاطر همه آرامشی که از تو دارم خدا را شکر میگویم\n" +
                "به پاس تمام خوبیهایت بهترینها را برایت آرزو میکنم . . .\n" +
                "تولدت مبارک");

        smss.add("روز تولدت اولین روز از سفر 365 روزه توست به دور خورشید\n" +
                "از سفرت لذت ببر\n" +
                "تولدت مبارک");

        // Equals an earlier entry except for the trailing " . . .". Only exact equality would make
        // two entries duplicates, and neither filtering nor display removes duplicates anyway.
        smss.add("ای زیباترین ترانه هستی\n" +
                "بدان که شب میلادت برایم ارمغان خوبیها و زیباییهاست\n" +
                "پس ای سرکرده خوبیها میلادت مبارک . . .");

        smss.add("دستانم تشنه دستان تو، شانه هایم تکیه گاه خستگیهایت\n" +
                "به پاکی چشمانت قسم تا ابد با تو میمانم\n" +
                "بی آنکه دغدغه فردا را داشته باشم\n" +
                "چون میدانم فردا بیش از امروز دوستت خواهم داشت\n" +
                "عزیزم سالروز تولدت مبارک.");

        // Repeats an earlier entry's lines and adds a closing line. Because matching is by
        // substring, both versions land in exactly the same filtered lists, here the sw_dost list
        // through “دوستت”.
        smss.add("وجود تو تنها هدیه گرانبهایی بود که خداوند من را لایق آن دانست\n" +
                "و هدیه من به تو نازنین قلب عاشقی است که فقط برای تو میتپد\n" +
                "عاشقانه و صادقانه دوستت دارم و سالروز تولدت را تبریک میگویم\n" +
                "تولدت مبارک");

        smss.add("تمام لحظه های عمرم بدرقه نفس کشیدن توست\n" +
                "به دنبال کوچکترین فرصت بودم تا بزرگترین تبریک را نثار قلب مهربانت کنم\n" +
                "ورق خوردن برگ سبز دیگری از زندگی ات را تبریک میگویم\n" +
                "تولدت آذین زندگی ام باد . . .");

        smss.add("الهی جاده زندگیت هموار\n" +
                "آسمان چشمانت صاف و دریای دلت همیشه آرام و زلال باشد\n" +
                "و هیچ وقت از دنیا خسته نباشی . . .\n" +
                "تولدت مبارک");

        smss.add("در تمام عمرم یک بار عاشق شدم\n" +
                "و وابسته به کسی که برای داشتنش حاضرم از تمام زیبایی های دنیا بگذرم\n" +
                "نبض حیاتم بعد از عشق به خدا برای تو می تپد\n" +
                "سالروز تولدت مبارک");

        smss.add("عزیزم\n" +
                "از وقتی خانه عشقت پناهگاه خستگی ام شد\n" +
                "اندیشیدم که الهه عشق بهترین را نصیب من کرده است.\n" +
                "سالروز تولدت را که قشنگترین روز زندگی ام است تبریک میگویم.");

        smss.add("عشق را اولین بار در نگاهت تجربه کرم زندگی را در کنار تو آموختم\n" +
                "دلم را به تو بهترین امینم سپردم\n" +
                "روز تولدت را در تاریخنگار قلبم حک کردم\n" +
                "تولدت مبارک");

        smss.add("عزیزتر از جانم\n" +
                "تو قلبی به بزرگی دریا و روحی به وسعت آسمانها داری\n" +
                "امیدوارم همیشه شاداب، خندان و سالم باشی\n" +
                "تولدت مبارک");

        smss.add("زیبایی عشق، پاکی صداقت، اوج مهربانی و نهایت آرامش\n" +
                "همه در کنار تو برایم معنی پیدا کرده است\n" +
                "سالروز تولدت را تبریک میگویم . . .");

        smss.add("عزیزم یکسال دیگر از بدنیا آمدن تو گذشت\n" +
                "و  امیدوارم بهترین سال عمرت را پیش رو داشته باشی\n" +
                "تولدت مبارک");

        smss.add("تو شب تولدت قلبم رو هدیه میکنم / واسه آرامش تو به دوریت عادت میکنم\n" +
                "عزیزم 2 بهمن روز شکفتنت را جشن میگیرم. تولدت مبارک …");

        smss.add("بریک دست خالی مرا با سخاوت بی حدت بپذیر\n" +
                "تولدت مبارک …");

        smss.add("خواستم برایت هدیه بگیرم\n" +
                "گل گفت: که مرا بفرست که مظهر زیباییم\n" +
                "برگ گفت: که مرا بفرست که مظهر ایستادگی ام\n" +
                "بید گفت: که مرا بفرست که مظهر ادبم که همیشه سر به زیر دارم به فکر فرو رفتم و سرم را به زیر انداختم به ناگاه قلبم را دیدم که بهترین چیز در زندگیم هست\n" +
                "به ناگه فریاد زدم که قلبم را می فرستم چون او خود زیباست، مظهر ایستادگیست\n" +
                "سربه زیرو با نجابتست\n" +
                "تولدت مبارک");

        // The tatweel characters (ـ) inside several words are ordinary characters to indexOf. A
        // keyword written with one of them inside it would not be found.
        smss.add("زیباترین چشــم انداز تندیس نگاه تـوست و قشـنگترین لحظه، لحظه ی روییدن توست …\n" +
                "سالـروز تولدت را با تقـدیم یک سـبد گل ارکیده تبریک میگویم …");

        smss.add("و چـه زیباست رسـیدن دوباره بـه روز زیبای آفـرینش …\n" +
                "و چـه اندازه عجیب است روز ابـتدای بودن …\n" +
                "و چه اندازه شیرین است امروز ،\n" +
                "روز میلادت ، روزی که تو آغاز شدی …\n" +
                "” میلادت مبارک “");

        smss.add("تمام وجـودم را در قلبم ، قلبم را در چشمانم ،\n" +
                "چشمانم را در زبانـم خلاصه میکنم تا بگویم :\n" +
                "روز تولـدت مبارک باد ...");

        smss.add("شب میلاد تو ای دوست برای دل من\n" +
                "شب میلاد همه خوبی هاست . . .\n" +
                "تولدت مبارک");

        smss.add("واسه تولد تو باید دنیا رو آورد ، سـتاره رو سرت ریخت ،\n" +
                "تو رو تا آسمون برد …\n" +
                "تولدت مبارک …");

        smss.add("امـروز تولد توست و بهترین زمانی که خدا میخواست مرا با هدیه ای شاد کند !\n" +
                "آری درست است این هدیه قبل از وجود خودم از آسمان آمده\n" +
                "ولی مهم این است که از آن دل من بوده …\n" +
                "تولدت مبارک !");

        smss.add("از همان روزی کـه پای تـو بــه ایـن دنیا رســـید\n" +
                "غصه هایم یک بـه یک از قلب و جانم پـر کشید\n" +
                "روز میلاد تـو دنیا یـک صدا خنــدیده بود\n" +
                "آسمان در مـقدمت باران گل باریده بود\n" +
                "تولدت مبارک");

        smss.add("تمام لحظه های عمرم بدرقه نفس کشیدن توست ،\n" +
                "به دنبال کوچکترین فرصت بودم تا بزرگترین تبریک را نثار قلب مهربانت کنم …\n" +
                "ورق خوردن برگ سبز دیگری از زندگی ات را تبریک میگویم !\n" +
                "تولدت آذین زندگی ام باد …");

        smss.add("روزی کـه به دنیا آمدی هـرگز نمیدانستی زمانی خواهد رسید کـه\n" +
                "آرامش بخش روح و روان کسی میشوی کـه با تو دنیا برایـش زیباتر است !\n" +
                "بهانـه ی آرامشم تولدت مبارک …");

        smss.add("همیشه به قداست چشمهای تو ایـمان دارم ،\n" +
                "چـه کسی چشم های تـو را رنـگ کرده است ؟\n" +
                "چند وقت دیگر گیتی تواند چون تویی خلق کند ؟\n" +
                "فرشته ای در قالب یک انسان …\n" +
                "فقط ساده می توانم بگویم تولدت مبارک …");

        smss.add("در ستاره باران میلادت میان احساس مـن تا حضور تو حبابی است از جنس هـیچ …\n" +
                "از دستان مـن تا لمس نـگاه تـو آسمانی است به بلندای عشق …\n" +
                "جشـن میلادت را بـه پرواز میروم در این خانگی ترین آسمان بی انتها ،\n" +
                "آسمانی که نه برای تو که تنها برای ما آبیست …\n" +
                "” تولدت مبارک “");

        smss.add("میلاد تو شیرین ترین بهانـه ایست که می توان با آن بـه رنجهای زندگی هم دل بست\n" +
                "و در مـیان ایـن روزهای شتاب زده عاشقانـه تر زیست …\n" +
                "میلاد تو معراج دست های مـن است وقتی کـه عاشقانـه تولدت را شکر مـیگویم …");

        smss.add("مهربانم …\n" +
                "یک جهان قاصدک ناز به راهت باشد / بوی گل ، نذر قشنگی نگاهت باشد\n" +
                "و خداوند شب و روز و تمام لحظات / با همه قدرت خود پشت و پناهت باشد\n" +
                "تولدت مبارک !");

        smss.add("یک سبد احساس را ، با تو قسمت می کنم\n" +
                "در شب میلاد تو ، جان نثارت می کنم\n" +
                "می نشینم در برت ، با تو صحبت می کنم\n" +
                "داغ،لبهای تو را ، بوسه باران می کنم\n" +
                "تولدت مبارک");

        smss.add("امروز روز میلاد توست\n" +
                "و من در تب در کنار تو بودن\n" +
                "میسوزم\n" +
                "من نیستم و تو\n" +
                "بی من این روز را جشن خواهی گرفت\n" +
                "و چه بی من ها و بی تو ها\n" +
                "این روزها بر ما میگذرد\n" +
                "تولدت مبارک");

        smss.add("همیشه دوست دارم ساده و کوتاه بنویسم\n" +
                "و باز هم کوتاه مینویسم\n" +
                "عزیزم تولدت مبارک");

        // “عشق” stands as a whole word in the second line, which is the plain case for the
        // sw_asheghane filter.
        smss.add("تولدت مبارک با صد هزار تا بوسه !\n" +
                "عشق منی عزیزم نذار دلم بپوسه !");

        // “پرعشق” ends with the sw_asheghane keyword. A later entry differs only in the space
        // before the comma and its trailing dots, so both are kept by that filter as separate
        // rows.
        smss.add("زادروزت شیرین ، پرعشق و نورآفرین باد.\n" +
                "قهقهه هایی آسمانی و آرامش زلال زندگی را برایت آرزو دارم");

        smss.add("روز تولد تو و گرچه نه یم کنار تو\n" +
                "مبارک ای عزیز جان تولد و بهار تو\n" +
                "در این دیار نازنین، که یاسمن شکفته است\n" +
                "شکفته باد نرگس جمال نوربار تو . . .");

        smss.add("زمین در انتظار تولد یک برگ ، من در حال شمارش معکوس\n" +
                "صفر همیشه پایان نیست گاهی آغاز پرواز است . . .\n" +
                "تولدت مبارک");

        smss.add("روز تولد تو\n" +
                "روز نگاه باران\n" +
                "بر شوره زار تشنه\n" +
                "بر این دل بیابان\n" +
                "روز تولد تو\n" +
                "گویی پر از خیال است\n" +
                "یاس و کبوتر و باد\n" +
                "در حیرت تو خواب است\n" +
                "تولدت مبارک");

        smss.add("تودنیای بی سروته من چی دارم به جز خودت\n" +
                "می خوام که غوغا بکنم بیام جشن تولدت\n" +
                "تویک تولدی شدی به قلب زخمی ام ببین\n" +
                "که با تومن ظهور شدم احیا شدم مثل نگین");

        smss.add("پرواز در آسمان  آرزوها و فرود در فرودگاه موفقیت را برایتان آرزومندم !\n" +
                "تولدتان مبارک");

        smss.add("روزی که تو آمدی\n" +
                "شعر نابی بودی\n" +
                "آفتاب و بهار با تو آمدند\n" +
                "روزی که آمدی\n" +
                "طوفان شد و پیکانی آتشین\n" +
                "در نقطه ای از جهان فرود آمد …\n" +
                "و من با تو باور کردم\n" +
                "که می شود هم پای رنگین کمانی در باران قدم زد !\n" +
                "تولدت مبارک");

        smss.add("در روز تولدت\n" +
                "تنها کمی\n" +
                "برای چشم به هم زدنی\n" +
                "دستت را به من بده\n" +
                "تا دلت را در آغوش گیرم\n" +
                "تولدت مبارک");

        smss.add("مبارک باشه میلاد شما خاتون\n" +
                "شمایی که ستاره جون میگیره توی چشماتون\n" +
                "شمایی که شدید معنای شعرای من عاشق\n" +
                "شما که زندگی میده بمن هرم نفسهاتون");

        // The \n\n leaves an empty line inside the string. Neither the symbol lines nor the rest
        // hold a filter keyword, so this text appears only in the unfiltered list.
        smss.add("!!!\n" +
                "|^^^^^|\n" +
                "|^^^^^^^^^|\n" +
                "تولد تولد تولدت مبارک\n" +
                "مبارک مبارک تولدت مبارک\n\n" +
                "بیا یه آرزو کن ؛بعدش شمعاتو فوت کن");

        smss.add("روز تولدت بهانه ای شد تا بهترین شاد باشهایم را تقدیم حضورت کنم ، دلت شاد و روزگارت بهاری باد");

        smss.add("گل زیبای زندگیم ، اگر برای دنیا یکی باشی برای من تمام دنیائی ، عزیزم تولدت مبارک");

        smss.add("هال عمر تو ای دوست همیشه رعنا باد\n" +
                "بهار حسن تو بی آفت از خزان ها باد\n" +
                "همواره شمع وجود تو روشنایی بخش\n" +
                "همیشه روشنیت گرم و محفل آرا باد");

        smss.add("تولد تکرار امیدواری خداوندی است ،\n" +
                "یادآوری این تکرار بر شما گرامی باد");

        smss.add("برای دل خودم سخته بدونی تولدشه و نتونی تبریک بگی\n" +
                "جایت هنوز در میان دعاهایم است گرچه جایی در قلبت ندارم\n" +
                "تولدت مبارک عزیزترینم");

        smss.add("کهکشان دلتون همیشه پر از رنگین کمون باشه");

        smss.add("آفتابی طلوع میکند و با طلوع آن جهان رنگ تازه ای به خود میگیرد");

        // “دوووووستتتتت” repeats letters and so does not contain “دوست”, but the first line holds
        // the plain word and the text is kept by sw_dost. The letters ے and ھ are different code
        // points from the usual forms, so a keyword such as the sw_hamsar one written with ھ would
        // not match.
        smss.add("پیشم باشے دوست دارم؛\n" +
                "تنھا باشے دوست دارم؛\n" +
                "امروز روز میلادته\n" +
                "هرجا باشے دوووووستتتتت دارم\n" +
                "تولدت مبارک بھترینم");

        smss.add("میلاد تو شیرین ترین بهانه ایست\n" +
                "که می توان با ان به رنج های زندگی هم دل بست….");

        smss.add("مروز چند شنبه است؟ چندم کدام ماه از کدام سال است؟\n" +
                "امروز من چند ساله ام؟\n" +
                "چیزی به یاد نمی آورم جز اینکه امروز اکنون است و اینجا زمین است و من به دنیا آمدم. . .\n" +
                "پس به رسم عادت تولدم مبارک. . .");

        // “عشقمو” contains the sw_asheghane keyword, while “دوسش” lacks the last letter of the
        // sw_dost keyword. This text is kept by the first filter and not the second.
        smss.add("همه واسه تولد عزیزانشون هدیه میدن،من هیچی به فکرم نرسید چی بهت بدم،مرغ عشقمو که خیلی دوسش دارم روز تولدت آزاد کردم.\n" +
                "یه دونه خودم،تولدت مبارک");

        smss.add("روز تولدت بهترین روز عمرم است روزی که باتپش های تند تندقلبت شروع به زندگی کردی و نام تو درقلبم رویید.\n" +
                "بهترینم تولدت مبارک");

        smss.add("برای روز تولدت مهربانیم را در حریر واژه ها پیچیده ام، این هدیه ام به توست از من بپذیر ودر لحظه های تنهاییت روی تمام مهربانیم حساب کن…");

        smss.add("امروز روز تولد توست\n" +
                "و من هروز بیش از پیش به این حقیقت پی میبرم\n" +
                "که تو خلق شده ای برای من تا زیباترین لحظه ها را برایم بسازی");

        smss.add("لبخند زدی وآسمان آبی شد/شبهای قشنگ بهمن مهتابی شد/پروانه پس از تولد زیبایت/تا آخر عمر غرق بی تابی شد.\n" +
                "تولدت مبارک ….");

        smss.add("عزیزم اکنون به جای دستانم دو بال طلائی می خواهم تا در زیبا ترین تاریخ تقویم برای ستاره باران کردن شب تولدت تا آسمان پرواز کنم و به روی ماه بنویسم بهترینم لمس بودنت مبارک");

        // The lines holding only "." stay as they are. The last line contains “دوست”, so this text
        // is in the sw_dost list.
        smss.add("وقتی دنبال بهانه هستی همه ی بهانه های دنیابی بهانه گم میشوند\n" +
                ".\n" +
                ".\n" +
                ".\n" +
                "تولدت مبارک دوست خوبم");

        smss.add("شب میلاد توست و من همچنان در آرزوی لحظه ای هستم که دستانت را بگیرم در چشمانت خیره شوم تو را درآغوش بگیرم و با عشق بگویم\u2026\u2026\u2026\u2026\u2026\u2026.بهانه آرامشم امیدم تولدت مبارک");

        smss.add("قویم دل من\n" +
                "نسبتی با تقویم های جهان ندارد…\n" +
                "میان\u0650 برگ ریزان \u0650خزان،\n" +
                "وسط چله ی زمستان هم،\n" +
                "می بینی نوشته اند بهار!\n" +
                "آن لحظه که تو….خندیدی");

        smss.add("باشی نباشی پیش من تو بهترین هم نفسی.هرجای دنیا که میری به آرزوهات برسی.روز تولد توئه ..میلد هر چی خاطره روزی که غیر ممکنه هیچجوری از یادم بره \u2026\u2026.\n" +
                "تولدت مبارک عزیزم.");

        smss.add("نازکم روز میلادت مبارک صد سال جاوید باشی\n" +
                "پیوند من و تو نزدیک است\n" +
                "می دانم\n" +
                "قاصدکم تا آن روز سپید باشی");

        smss.add("دل را از پیله ی قهرش بیرون خواهم کشید\n" +
                "واژه ها را از خواب فراموشی بیدار خواهم کرد\n" +
                "دسته گلی از یاس و باران برایت خواهم چید\n" +
                "نقش لبخن درا بر چهره ی زیبایت خواهم پاشید\n" +
                "تا جرأت نوشتن این سطر لرزان را پیدا کنم\n" +
                "تولدت مبارک");

        smss.add("گاه یک سنجاقک به تو دل می بندد\n" +
                "و تو هر روز سحر می نشینی لب حوض\n" +
                "تا بیاید از راه ، از خم پیچک نیلوفرها\n" +
                "روی موهای سرت بنشیند\n" +
                "یا که از قطره آب کف دستت بخورد\n" +
                "گاه یک سنجاقک\n" +
                "همه معنی یک زندگی است\n" +
                "تولدت مبارک سنجاقک زیبای من");

        smss.add("قشنگ ترین صدای زندگی تپش قلب توست\n" +
                "با شکوه ترین روز دنیا تولد توست پس برای\n" +
                "من بمان و بدان که عاشقانه دوستت دارم");

        smss.add("می گویند آغاز نو شدن آغاز تازه شدن بهار است\n" +
                "اما برای من روز میلاد تو سر آغاز فصلی دگر از زندگیست\n" +
                "تولدت مبارک");

        smss.add("می دونستی اشک گاهی از لبخند با ارزش تره؟\n" +
                "چون لبخند رو به هر کسی می تونی هدیه کنی\n" +
                "اما اشک رو فقط برای کسی می ریزی\n" +
                "که نمی خوای از دستش بدی\n" +
                "تولد مبارک");

        // Contains the sw_dost keyword twice. The search only asks whether it occurs, and the text
        // is added once, so repeats inside one text never produce extra rows.
        smss.add("فرشته ها وجود دارن\n" +
                "اما بعضی وقتا چون بال ندارن ما بهشون می گیم دوست\n" +
                "تولدت مبارک باشه دوست عزیزم");

        smss.add("روزی که به دنیا اومدی داشت بارون میومد\n" +
                "اما اون روز هوا اصلا ابری نبود. این فرشته ها بودن\n" +
                "که داشتن گریه می کردن چون یکی ازشون کم شده بود\n" +
                "تولدت مبارک");

        smss.add("آسمان با وسعتش تقدیم تو\n" +
                "رقص ماهی های دریا مال تو\n" +
                "هرچه دارم از تو دارم مهربان\n" +
                "زندگیم امروز و فردا مال تو\n" +
                "تولدت مبارک");

        smss.add("باور کن ماه هاست زیباترین جملات را برای امروز کنارمی گذارم\n" +
                "امشب اما همه جملات فرار کرده اند\n" +
                "همینطور بی وزن و بی هوا آمدم بگویم\n" +
                "تولدت مبارک");

        smss.add("الفبا برای سخن گفتن نیست / برای نوشتن نام توست اعداد\n" +
                "پیش از تولد تو به صف ایستاده اند\n" +
                "تا راز زاد روز تو را بدانند\n" +
                " تولدت مبارک");

        smss.add("زبان ما قاصر است از شکر نعمت تولد و حس بودن شما\n" +
                "در روز تولدت سر بر زمین سائیده و از درگاه حضرت حق نهایت سپاس خود را بجا آورده\n" +
                "و برایت سالهای سال عمر با عزت و برکت خواستاریم .\n" +
                "باشد که بقاء عمرت با عزت و سربلندی و توام با خدمت باشد . . .");

        smss.add("امشب چه شبی روشن و زیبا و مصفاست / احسنت، به این جشن دل انگیز که برپاست\n" +
                "گویا که گلی پای نهاده ست به گیتی / کز فر\u0651 و شرف، آبروی جمله ی گلهاست . . .\n" +
                "تولدت مبارک");

        smss.add("تو یک تولدی شدی به قلب زخمی ام ببین / که با تو من ظهور شدم احیا شدم مثل نگین\n" +
                "عزیز مبارکت باشه امروز روز تولدت / این قلب خسته منه بردار برو ما خودت . . .");

        smss.add("جشن میلادت را به پرواز می روم\n" +
                "دراین خانگی ترین آسمان\u0650 بی انتها\n" +
                "آسمانی که نه برای من\n" +
                "نه برای تو\n" +
                "که تنها برای “ما” آبیست . . .");

        // The leading spaces on some lines are part of the string; nothing in this class trims
        // them, and they do not affect the substring search.
        smss.add("امروز روز توست و من\n" +
                "  تمام دلتنگیهایم را\n" +
                "به جای تو\n" +
                " در آغوش می کشم\n" +
                "چقدر جایت میان بازوانم خالیست\n" +
                "تولدت مبارک");

        smss.add("صدای یک پرواز\n" +
                "فرود یک فرشته\n" +
                "آغاز یک معراج\n" +
                "و شروع یک زندگی\n" +
                "تولدت مبارک");

        smss.add("این هدیه ی آسمانی چشمانت / دلبسته به شمعدانی چشمانت\n" +
                "ای عشق تولدت مبارک ، قلبم / تقدیم به مهربانی چشمانت . . .");

        smss.add("وجود زیبایت وارد به دنیا میشود / هدیه سالروزش این آوا میشود\n" +
                "عاشقی چون من بی پروا میشود / در شعر تولد غرق رویا میشود\n" +
                "اینگونه سالی دگر ازعمر تو آغاز میشود\n" +
                "تولدت مبارک");

        smss.add("سالروز زمینی شدنت مبارک  . . .\n" +
                "راستی از ونوس و مریخ چه خبر !؟");

        smss.add("روزی که به دنیا آمدی هرگز نمیدانستی زمانی خواهد رسید\n" +
                "که آرامش بخش روح و روان کسی هستی که با بودن تو دنیا برایش زیباتر است\n" +
                "بهانه ی زندگیم تولدت مبارک");

        smss.add("تو هیچی کم نداری\n" +
                "برای همه چیز من بودن\n" +
                "تولدت مبارک");

        smss.add("زادروزت شیرین، پرعشق و نورآفرین باد.\n" +
                "قهقهه هایی آسمانی و آرامش زلال زندگی را برایت آرزو دارم . . .");

        // Identical to an earlier entry. It holds none of the three filter keywords, so both
        // copies show only in the unfiltered list.
        smss.add("زمین در انتظار تولد یک برگ ، من در حال شمارش معکوس\n" +
                "صفر همیشه پایان نیست گاهی آغاز پرواز است . . .\n" +
                "تولدت مبارک");

        smss.add("امشب که شب تولدته بهترین ها رو آرزو کن\n" +
                "من هم از خدا همون بهترین ها رو برات آرزو مندم\n" +
                "تبریک دست خالی مرا باسخاوت بی حدت بپذیر\n" +
                "(تولدت مبارک)");

        // Exactly equal to the entry just before it, so the full list shows the same text in two
        // consecutive rows. Neither copy holds a filter keyword.
        smss.add("امشب که شب تولدته بهترین ها رو آرزو کن\n" +
                "من هم از خدا همون بهترین ها رو برات آرزو مندم\n" +
                "تبریک دست خالی مرا باسخاوت بی حدت بپذیر\n" +
                "(تولدت مبارک)");

        smss.add("سالروز تولد قشنگت را با رقص سفید برف ها همچون سفیدی دلت\n" +
                "بر اسمان قلبمان جشن می گیریم و صمیمانه فصل شکفتنت را تبریک می گوییم");

        // The last entry added, so it is the last row of the full list. It holds no filter keyword
        // and appears in no filtered list.
        smss.add("آرزو می کردم که درجشن میلادت تک ستاره آسمان چشمانت باشم\n" +
                "تا در آغوشت طولانی ترین شبم را تقدیمت کنم\n" +
                "و درکلبه انتظارت بوسه هایم را میهمانت !\n" +
                "تولدت مبارک");

        // getContext() is null when the fragment is not attached. In that case no adapter is set
        // and the list stays empty until a switch is clicked while attached.
        if (getContext() != null) {
            SmsAdapter adapter = new SmsAdapter(getContext(), smss);
            // Every RecyclerView needs its own layout manager instance. Replacing the layout
            // manager and adapter, as every filter branch below also does, shows the new list from
            // its first row.
            liv.setLayoutManager(new LinearLayoutManager(getContext()));
            liv.setAdapter(adapter);
        }

        Hawk.get("ShowCase_Sms",false);

        return view;
    }

    /**
     * Each switch branch runs the same steps in this order: resetSwitch, check the clicked switch,
     * set its sw_States slot, build the list, then install a new layout manager and adapter.
     * Clicking the switch that is already selected repeats all of it. The same list is rebuilt and
     * shown again from its first row.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A switch on resource ids needs them to be compile-time constants, and the suppressed
        // lint check warns that they may not be. If they stop being constants, this must become an
        // if/else chain. Each of the four switch cases behaves as one radio button of a group.
        switch (v.getId())
        {
            case R.id.sw_asheghane:
                // resetSwitch must run before the clicked switch is checked. In the other order it
                // would uncheck the switch just chosen. A SwitchCompat has already toggled itself
                // by the time onClick runs, so clicking the switch that was already on turns it
                // off, and this line turns it back on. After any switch click exactly one of the
                // four is on.
                resetSwitch();
                sw_asheghane.setChecked(true);
                sw_States[1]=1;
                // Each filter is built from the full smss list, not from what is currently shown,
                // so filters never stack. Switching from one filter to another always starts from
                // every message. Original order and repeated texts are kept.
                ArrayList<String> sms_asheghane=new ArrayList<>();
                // Runs by index over the whole of smss on every click. No filter result is cached,
                // so each click costs one full pass of substring searches.
                for (int i=0;i<smss.size();i++)
                {
                    // Keeps a message when the keyword occurs anywhere in it as a plain substring,
                    // so the keyword inside a longer word also counts. The comparison is exact per
                    // character, with no normalisation of spacing or letter forms.
                    if(smss.get(i).indexOf("عشق")>=0 & smss.get(i).indexOf("عشق")<smss.get(i).length())
                        sms_asheghane.add(smss.get(i));
                }
                if (getContext() != null) {
                    adapter = new SmsAdapter(getContext(), sms_asheghane);
                    liv.setLayoutManager(new LinearLayoutManager(getContext()));
                    liv.setAdapter(adapter);
                }
                break;
            case R.id.sw_hame:
                resetSwitch();
                sw_hame.setChecked(true);
                // The unfiltered choice sets slot 4 and shows smss itself, the same state the view
                // starts in after onCreateView.
                sw_States[4]=1;
                if (getContext() != null) {
                    adapter = new SmsAdapter(getContext(), smss);
                    liv.setLayoutManager(new LinearLayoutManager(getContext()));
                    liv.setAdapter(adapter);
                }
                break;
            case R.id.sw_dost:
                resetSwitch();
                sw_dost.setChecked(true);
                sw_States[3]=1;
                ArrayList<String> sms_dost=new ArrayList<>();
                for (int i=0;i<smss.size();i++)
                {
                    // Worked case: for a text containing “دوستت دارم”, indexOf returns a position
                    // of at least 0, and any such position is below the length, so the text is
                    // added. A text without the keyword gives -1 and is skipped. The single &
                    // evaluates both comparisons even when the first is false.
                    if(smss.get(i).indexOf("دوست")>=0 & smss.get(i).indexOf("دوست")<smss.get(i).length())
                        sms_dost.add(smss.get(i));
                }
                if (getContext() != null) {
                    adapter = new SmsAdapter(getContext(), sms_dost);
                    liv.setLayoutManager(new LinearLayoutManager(getContext()));
                    liv.setAdapter(adapter);
                }
                break;
            case R.id.sw_hamsar:
                resetSwitch();
                sw_hamsar.setChecked(true);
                sw_States[2]=1;
                ArrayList<String> sms_hamsar=new ArrayList<>();
                for (int i=0;i<smss.size();i++)
                {
                    // A text that begins with the keyword makes indexOf return 0. Since the test
                    // is >= 0 rather than > 0, 0 >= 0 and 0 < length both hold, and a match at the
                    // very start is still added.
                    if(smss.get(i).indexOf("همسر")>=0 & smss.get(i).indexOf("همسر")<smss.get(i).length())
                        sms_hamsar.add(smss.get(i));
                }
                if (getContext() != null) {
                    adapter = new SmsAdapter(getContext(), sms_hamsar);
                    liv.setLayoutManager(new LinearLayoutManager(getContext()));
                    liv.setAdapter(adapter);
                }
                break;
            case R.id.iv_exit:
                // The exit icon closes nothing itself. It broadcasts the "BackToList" action and
                // leaves the navigation to whichever receiver handles it, so that action string
                // must match the receiver's.
                Intent i = new Intent("BackToList");
                if (getContext() != null) {
                    // setPackage limits delivery of the broadcast to receivers in this app's own
                    // package, so other installed apps do not receive it.
                    i.setPackage(getContext().getPackageName());
                }
                if (getActivity() != null) {
                    // The broadcast is sent only while attached to an activity. When getActivity()
                    // is null the click does nothing.
                    getActivity().sendBroadcast(i);
                }
                break;
        }
    }
    /**
     * Clears slots 1 to 4 of sw_States and unchecks all four switches, leaving slot 0 as it is.
     * setChecked does not call an OnClickListener, so calling this from inside onClick does not
     * re-enter onClick.
     */
    private void resetSwitch(){
        sw_States[1]=0;
        sw_States[2]=0;
        sw_States[3]=0;
        sw_States[4]=0;
        sw_hamsar.setChecked(false);
        sw_dost.setChecked(false);
        sw_asheghane.setChecked(false);
        sw_hame.setChecked(false);
    }

}
