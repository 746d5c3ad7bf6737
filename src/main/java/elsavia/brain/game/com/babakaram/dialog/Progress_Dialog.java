/*
 * Sends one HTTP request per instance and turns the reply into writes to shared statics plus a
 * single callback. setDataReceiveListener builds the URL from baseUrl, the method name and
 * query(), then enqueues the call on the OkHttp call factory of the Retrofit client. OkHttp
 * delivers the result on a background thread, and mainHandler moves it to the main thread. There
 * store() parses the envelope and writes the statics, then finish() closes the dialog and notifies
 * the listener. Callers must set the statics that query() reads before setting the listener, and
 * must read the stores only after onDataReceived.
 */
package elsavia.brain.game.com.babakaram.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import elsavia.brain.game.com.babakaram.Hawk;
import elsavia.brain.game.com.babakaram.activity.MainActivity;
import elsavia.brain.game.com.babakaram.activity_match.List;
import elsavia.brain.game.com.babakaram.activity_match.Main;
import elsavia.brain.game.com.babakaram.istest.UserIsTestResponse;
import elsavia.brain.game.com.babakaram.model.AppModel2;
import elsavia.brain.game.com.babakaram.model.BirthModel;
import elsavia.brain.game.com.babakaram.model.ClientModel;
import elsavia.brain.game.com.babakaram.model_match.GeneralInfoModel;
import elsavia.brain.game.com.babakaram.model_match.HistoryUserPlayModel;
import elsavia.brain.game.com.babakaram.model_match.LeaderModel;
import elsavia.brain.game.com.babakaram.model_match.MatchModel;
import elsavia.brain.game.com.babakaram.model_match.MessageModel;
import elsavia.brain.game.com.babakaram.model_match.PackagePrizeModel;
import elsavia.brain.game.com.babakaram.model_match.PurchaseModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionModel;
import elsavia.brain.game.com.babakaram.model_match.QuestionTamrinModel;
import elsavia.brain.game.com.babakaram.model_match.RecyptModel;
import elsavia.brain.game.com.babakaram.model_responce.Client2Response;
import elsavia.brain.game.com.babakaram.model_responce.DateResponse;
import elsavia.brain.game.com.babakaram.model_responce.RoulesResponse;
import elsavia.brain.game.com.babakaram.model_responce.SentenceResponse;
import elsavia.brain.game.com.babakaram.model_responce.TokenResponse;
import elsavia.brain.game.com.babakaram.model_responce.WinnerResponse;
import elsavia.brain.game.com.babakaram.retrofit.GeoModel;
import elsavia.brain.game.com.babakaram.retrofit.RetrofitClient;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The network layer: one call of the game's server per instance, named by its method. GET names send the statics
 * their callers set first (a token, a date or an id) in the query; POST names send their model as JSON. The request
 * starts when the listener is set, whether the dialog is shown or not, and runs off the main thread. The reply is the
 * {"status","data"} envelope; on the main thread its data goes into the static stores of Main and MainActivity (a
 * list store gets a new list) and then the listener hears onDataReceived, or onDataError on any failure.
 * Shown, the dialog is a spinner. It closes itself when done, except the get form with closeWhenDone false, whose
 * callers close the "Open" dialog themselves after a chain of requests.
 */
public class Progress_Dialog extends DialogFragment {

    /**
     * Called from finish on the main thread, after the static stores have been written.
     */
    public interface dataReceiveListener {
        void onDataReceived();

        void onDataError();
    }

    /**
     * Content type for the POST body built from data.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final Gson gson = new Gson();
    /**
     * Both the store writes and the listener calls are posted here, so the statics of Main and
     * MainActivity are only written on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Serves both as the path appended to baseUrl and as the key of the switches in query() and
     * store().
     */
    private final String method;
    /**
     * A non-null value makes the request a POST; otherwise the request builder's default GET is
     * used.
     */
    private final Object data;
    private final boolean closeWhenDone;
    /**
     * Set by setDataReceiveListener before the request starts, so finish reads the listener that
     * was passed there.
     */
    private dataReceiveListener listener;

    /** Used by the framework when it restores the dialog; such a dialog has no request and closes itself. */
    public Progress_Dialog() {
        // The null method makes onCreate close such a dialog at once.
        this(null, 0, true);
    }

    /** The post form: data goes to the server as JSON. tryCounter, the caller's attempt number, changes nothing. */
    public Progress_Dialog(String method, Object data, int tryCounter) {
        this.method = method;
        this.data = data;
        this.closeWhenDone = true;
    }

    /** The get form. */
    public Progress_Dialog(String method, int tryCounter, boolean closeWhenDone) {
        this.method = method;
        this.data = null;
        this.closeWhenDone = closeWhenDone;
    }

    public void setDataReceiveListener(dataReceiveListener listener) {
        this.listener = listener;
        // Failures while building the request, such as the IllegalStateException from param or a
        // URL the builder rejects, land in the catch and become onDataError.
        try {
            String query = query();
            // Example: method getNewToken gives baseUrl + "getNewToken?deviceId=…"; getVersion has
            // an empty query, so no "?" is added.
            Request.Builder request = new Request.Builder().url(MainActivity.baseUrl + method + (query.isEmpty() ? "" : "?" + query));
            if (data != null) request.post(RequestBody.create(JSON, gson.toJson(data)));
            // enqueue returns at once, and the callbacks below run later on an OkHttp thread.
            RetrofitClient.getClient(MainActivity.baseUrl).callFactory().newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // Network failures such as no connection or a timeout end as onDataError on
                    // the main thread.
                    mainHandler.post(() -> finish(false));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    try {
                        // The whole body is read here, off the main thread, because reading it can
                        // block and can throw IOException.
                        String body = response.body().string();
                        // store runs only for 2xx replies because of the short-circuit &&; a 500
                        // reply skips the stores and gives onDataError.
                        mainHandler.post(() -> finish(response.isSuccessful() && store(body)));
                    } catch (IOException e) {
                        // A body that fails while being read is reported like a network failure.
                        onFailure(call, e);
                    }
                }
            });
        } catch (RuntimeException e) {
            // Posted rather than called directly, so the listener is never invoked before this
            // method returns.
            mainHandler.post(() -> finish(false));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog restored by the framework has no request to wait for.
        if (method == null) dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare ProgressBar, which spins indefinitely by default, is the whole view.
        return new ProgressBar(getContext());
    }

    private void finish(boolean received) {
        // isAdded is checked because the request runs even when the dialog was never shown. The
        // dialog is closed before the listener runs.
        if (closeWhenDone && isAdded()) dismissAllowingStateLoss();
        if (received) listener.onDataReceived();
        else listener.onDataError();
    }

    private static String userCode() {
        // Falls back to the literal "NOT_FOUND" when no user code is stored, and that text is then
        // sent as the token.
        return Hawk.get("USERCODE", "NOT_FOUND");
    }

    /** The statics a GET name sends, as a query string. */
    private String query() {
        // Each case reads statics that must be filled before the request. For example,
        // getMatchYesterday sends Main.yesterday, which only a completed getDateTime writes.
        switch (method) {
            case "getClientByToken":
                // The in-memory MainActivity.token is preferred, and the stored user code is used
                // only when it is null.
                return param("token", MainActivity.token != null ? MainActivity.token : userCode());
            case "getClient2ByToken":
                // Two pairs are joined with "&", e.g. "token=abc&deviceId=xyz".
                return param("token", userCode()) + "&" + param("deviceId", MainActivity.deviceId);
            case "getNewToken":
                return param("deviceId", MainActivity.deviceId);
            case "getClient2":
            case "getHistoryUserPlayByToken":
            case "getRecyptByToken":
            case "getMessageByToken":
            case "getBirthByToken":
                return param("token", userCode());
            case "getClient2ByTokenIsTest":
                return param("token", Main.tokenIsTest);
            case "deleteHistoryByToken":
                return param("token", List.thisToken);
            case "getMessageByDateIsTest":
            case "getPurchaseByDateIsTest":
                return param("date", Main.dateIsTest);
            case "getMatchYesterday":
                return param("date", Main.yesterday);
            case "getWinnerByLeagueId":
                return param("leagueId", Main.leagueId);
            case "deleteBirthById":
                return param("id", String.valueOf(MainActivity.deletedBirthId));
        }
        // Suffix rule checked after the switch, e.g. getTamrinQuestionById sends
        // id=List.questionNu.
        if (method.endsWith("QuestionById")) return param("id", String.valueOf(List.questionNu));
        // Any other method sends no query string.
        return "";
    }

    private static String param(String name, String value) {
        try {
            // String.valueOf turns a null static into the text "null". URLEncoder writes a space
            // as "+" and "/" as "%2F".
            return name + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (IOException e) {
            // Unchecked, so the catch in setDataReceiveListener turns it into onDataError.
            throw new IllegalStateException(e);
        }
    }

    private <T> ArrayList<T> list(JsonElement data, Class<T> type) {
        // The parameterized type makes Gson build real T objects; with the raw ArrayList type it
        // would build maps.
        return gson.fromJson(data, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /** Puts the reply's data where the method's callers read it; false when the reply is not "ok". */
    private boolean store(String body) {
        try {
            // A body that is not a JSON object throws here and ends as false.
            JsonObject reply = new JsonParser().parse(body).getAsJsonObject();
            // "exit": the rows are given, but the account is in use on another device.
            String status = reply.get("status").getAsString();
            // Any status other than ok or exit, or a missing status, which fails inside the try,
            // yields onDataError.
            if (!status.equals("ok") && !status.equals("exit")) return false;
            JsonElement data = reply.get("data");
            switch (method) {
                case "getVersion":
                    MainActivity.appModel2Array = list(data, AppModel2.class);
                    break;
                case "getGeo":
                    MainActivity.userCountry = gson.fromJson(data, GeoModel.class).getCountry_code();
                    // The literal comes first, so a null country code gives false instead of
                    // throwing.
                    MainActivity.isIr = "IR".equals(MainActivity.userCountry);
                    break;
                case "getNewToken":
                    // Some methods hand the whole reply to a response class, which reads its own
                    // keys, instead of using the data element.
                    MainActivity.tokenModel = gson.fromJson(reply, TokenResponse.class).getTokenModel();
                    break;
                case "getDateTime":
                    // These values persist in Main, and later requests such as getMatchYesterday
                    // send them back.
                    DateResponse.Date date = gson.fromJson(reply, DateResponse.class).getDate();
                    Main.year = date.getYear();
                    Main.month = date.getMonth();
                    Main.day = date.getDay();
                    Main.week = date.getWeek();
                    Main.hour = date.getHour();
                    Main.minute = date.getMinute();
                    Main.secound = date.getSecound();
                    Main.today = date.getToday();
                    Main.tomorrow = date.getTomorrow();
                    Main.yesterday = date.getYesterday();
                    break;
                case "getGeneralInfo":
                    Main.generalInfoModels = list(data, GeneralInfoModel.class);
                    break;
                case "getClientByToken":
                    Main.clients = list(data, ClientModel.class);
                    break;
                case "getClient2ByToken":
                    // True only for "exit", so an "ok" reply resets it; the missing break lets
                    // execution fall into the getClient2 case.
                    Main.exitMatch = status.equals("exit");
                    // and its rows, as getClient2
                case "getClient2":
                    Main.clients2 = gson.fromJson(reply, Client2Response.class).getClient2Models();
                    break;
                case "getClient2ByTokenIsTest":
                    Main.clients2isTest = gson.fromJson(reply, Client2Response.class).getClient2Models();
                    break;
                case "getIsTest":
                    // Appends to the existing list instead of replacing it as the other list
                    // stores do.
                    MainActivity.isTestList.addAll(gson.fromJson(reply, UserIsTestResponse.class).getUserIsTestModels());
                    break;
                case "getMatchByDate":
                    // All five lists are replaced before sorting, so previous contents are dropped
                    // even when the reply is empty.
                    Main.leagueModelArray = new ArrayList<>();
                    Main.todayMatchArray = new ArrayList<>();
                    Main.chaleshModelArray = new ArrayList<>();
                    Main.qPictorialModelArray = new ArrayList<>();
                    Main.pPictorialModelArray = new ArrayList<>();
                    for (MatchModel match : list(data, MatchModel.class)) {
                        // League and Pictorial share a list, and unknown types are skipped.
                        // Example: types League, Pictorial and Match give leagueModelArray 2
                        // entries and todayMatchArray 1.
                        switch (match.getType()) {
                            case "League":
                            case "Pictorial":
                                Main.leagueModelArray.add(match);
                                break;
                            case "Match":
                                Main.todayMatchArray.add(match);
                                break;
                            case "Chalesh":
                                Main.chaleshModelArray.add(match);
                                break;
                            case "QPictorial":
                                Main.qPictorialModelArray.add(match);
                                break;
                            case "PPictorial":
                                Main.pPictorialModelArray.add(match);
                                break;
                        }
                    }
                    break;
                case "getMatchTomorrow":
                    Main.tomorrowMatchArray = list(data, MatchModel.class);
                    break;
                case "getMatchYesterday":
                    Main.leagueModelYesterdayArray = list(data, MatchModel.class);
                    break;
                case "getWinnerByLeagueId":
                    Main.winnerModelArray = gson.fromJson(reply, WinnerResponse.class).getWinnerModelArray();
                    break;
                case "getHistoryUserPlayByToken":
                    Main.historyUserPlayModelArray = list(data, HistoryUserPlayModel.class);
                    break;
                case "getRecyptByToken":
                    Main.recyptModelArray = list(data, RecyptModel.class);
                    break;
                case "getMessageByToken":
                case "getMessageByDateIsTest":
                    // Both message methods overwrite the same store.
                    Main.messageModelArray = list(data, MessageModel.class);
                    break;
                case "getPurchaseByDateIsTest":
                    Main.purchaseModelArray = list(data, PurchaseModel.class);
                    break;
                case "getRoules":
                    Main.roulesModelArray = gson.fromJson(reply, RoulesResponse.class).getRoulesModelArray();
                    break;
                case "getSentence":
                    Main.sentenceModels = gson.fromJson(reply, SentenceResponse.class).getSentenceModels();
                    break;
                case "getLeader":
                    Main.leaderModelArray = list(data, LeaderModel.class);
                    break;
                case "getPackagePrizes":
                    Main.packagePrizeModel = list(data, PackagePrizeModel.class);
                    break;
                case "getBirthByToken":
                    Main.birthModels = list(data, BirthModel.class);
                    break;
                case "getTamrinQuestionById":
                    Main.questionTamrin = gson.fromJson(data, QuestionTamrinModel.class);
                    break;
                case "verifyDeveloperPayload":
                case "verifyZarinPalPayment":
                    // data must be a JSON primitive here; an object or array throws and ends as
                    // false.
                    Main.verificationResult = data.getAsString();
                    break;
                case "setAutoFlag":
                    MainActivity.flagState = data.getAsString();
                    break;
                default:
                    // Names that match no case, such as deleteBirthById, store nothing but still
                    // report success when the status allows it.
                    if (method.endsWith("QuestionById")) Main.question = gson.fromJson(data, QuestionModel.class);
            }
            return true;
        } catch (RuntimeException e) {
            // JSON syntax errors, wrong element kinds and null elements are all runtime
            // exceptions, and each becomes onDataError.
            return false;
        }
    }
}
