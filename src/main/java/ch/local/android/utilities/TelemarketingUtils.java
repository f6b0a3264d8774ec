/*
 * Answers whether a phone number is in a locally cached set of verified numbers, loading that set
 * from a private file and refreshing it from a remote endpoint. The first lookup reads the file
 * into the sorted set, then starts an asynchronous OkHttp download if the file is missing or older
 * than seven days. A 200 response is parsed with Gson and replaces both the set and the file,
 * while a 304 only refreshes the file's timestamp. One shared instance holds the set, and an
 * atomic flag keeps at most one download in flight.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.text.TextUtils;

import ch.local.android.backend.SpamNumberDto;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class TelemarketingUtils {
    private static final String TAG = Utilities.getLogName(TelemarketingUtils.class);
    private final Context context;
    private final Set<String> verifiedPhoneNumbers = new TreeSet<>();
    private static TelemarketingUtils instance;
    private AtomicBoolean reading = new AtomicBoolean(false);
    private static final String TELEMARKETERS_FILE_NAME = "telemarketers";

    private TelemarketingUtils(Context context) {
        // Holding the application context keeps this long-lived singleton from pinning whatever
        // component first asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static synchronized TelemarketingUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TelemarketingUtils(context);
        }
        return instance;
    }

    public synchronized boolean isVerifiedTelemarketer(String number) {
        ensureRead();
        // The first character is dropped before lookup, so "+41441234567" is checked as
        // "41441234567". Null or empty input returns false after the set is loaded.
        return !TextUtils.isEmpty(number) && number.length() >= 1 && verifiedPhoneNumbers.contains(number.substring(1));
    }

    private void ensureRead() {
        // The file is read only while the set is empty, so the seven-day staleness check runs
        // again only in that state. An empty file or list leaves the set empty, so each lookup
        // rereads the file and rechecks its age.
        if (verifiedPhoneNumbers.size() == 0) {
            openSpamFile();
        }
    }

    private void openSpamFile() {
        synchronized (this) {
            try {
                File file = getFile();
                if (file.exists()) {
                    TimeMeasure.start("ReadSpamFile");
                    FileReader fileReader = new FileReader(file);
                    BufferedReader reader = new BufferedReader(fileReader);
                    String line;

                    while ((line = reader.readLine()) != null) {
                        verifiedPhoneNumbers.add(line);
                    }

                    reader.close();
                    TimeMeasure.stop("ReadSpamFile");
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Any existing file is loaded first, so lookups use the old numbers until the download
        // finishes.
        if (reloadFile()) {
            fetchSpamNumbers();
        }
    }

    private boolean reloadFile() {
        File file = getFile();
        // For a missing file, lastModified returns 0, so the file counts as over age as well as
        // absent.
        boolean overAge = file.lastModified() < getMaxAge();
        if (overAge) {
            Log.d(TAG, "overAge, reload");
        }
        return !file.exists() || overAge;
    }

    private long getMaxAge() {
        // This is the cutoff time. A file modified eight days ago is older than now minus seven
        // days, so it is reloaded.
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
    }

    private void fetchSpamNumbers() {
        // compareAndSet lets only one caller start a request. Both callbacks clear the flag so
        // that a later refresh can run.
        if (reading.compareAndSet(false, true)) {
            OkHttpClient client = new OkHttpClient();
            TimeMeasure.start("FetchSpamFile");
            Request request = new Request.Builder().url("https://api.directory.example/en/v1/telemarketers").build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    TimeMeasure.stop("FetchSpamFile");
                    reading.set(false);
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    TimeMeasure.stop("FetchSpamFile");
                    try {
                        if (response.code() == 200) {
                            Gson gson = new Gson();
                            TimeMeasure.start("ParseSpamFile");
                            SpamNumberDto spamFile = gson.fromJson(response.body().string(), SpamNumberDto.class);
                            TimeMeasure.stop("ParseSpamFile");
                            saveSpamFile(spamFile.verified);
                        } else if (response.code() == 304) {
                            // The contents stay unchanged, but the new timestamp restarts the
                            // seven-day age check.
                            updateFileTimestamp();
                        }
                    } catch (Exception e) {
                        // Parse failures, a missing body or an I/O error are reported and
                        // swallowed, so the set and file keep their previous state.
                        LocalTracker.trackException("SpamNumbers", "data", e);
                    } finally {
                        reading.set(false);
                        response.body().close();
                    }
                }

            });
        }
    }

    private void updateFileTimestamp() {
        synchronized (this) {
            File file = getFile();
            file.setLastModified(System.currentTimeMillis());
        }
    }

    /**
     * Synchronized because this runs on the network callback thread while lookups read the set on
     * other threads.
     */
    private synchronized void saveSpamFile(List<String> data) {
        try {
            TimeMeasure.start("SaveSpamFile");
            File file = getFile();
            // The set is cleared first, and FileWriter truncates the file, so both end up holding
            // exactly the new list in the same order.
            verifiedPhoneNumbers.clear();
            FileWriter fwrite = new FileWriter(file);
            BufferedWriter out = new BufferedWriter(fwrite);
            for (String number : data) {
                verifiedPhoneNumbers.add(number);
                out.write(number);
                out.newLine();
            }
            out.flush();
            fwrite.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            TimeMeasure.stop("SaveSpamFile");
        }
    }

    private File getFile() {
        return new File(context.getFilesDir(), TELEMARKETERS_FILE_NAME);
    }
}
