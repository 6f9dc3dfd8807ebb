/*
 * Carries out one of several main-screen jobs chosen by an action code, run directly, through a
 * Handler, or on the UI thread. Codes 0 and 2 manage a pdf/temp folder under the first external
 * media directory. Codes 1 and 3 form a pair: a storage scan fills mainActivity.pdfFiles, then a
 * UI step shows the result. Code 4 shows the saved-file list. Every other code copies
 * mainActivity.tempFile into app storage, opens the progress dialog with a native ad, and posts
 * the copy as a multipart form to a conversion endpoint, with ConvertTask receiving the reply.
 * Each task reads and writes fields of the shared MainActivity, so its bindings, adapters and
 * dialogs must exist before run is called.
 */
package alvotec.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import adcallbacks.ProgressNativeAdListener;
import okio.ByteString;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import convert.ConvertTask;
import app.util.AppUtils;
import xls.fileconvert.xlsxtopdfconverter.MainActivity;
import xls.fileconvert.xlsxtopdfconverter.R;

public final class MainActivityTask implements Runnable {
    /**
     * Selects the branch in run; any code outside 0 to 4 falls to the upload branch, as
     * MainClickListener does with code 5.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                // Deletes the whole temp folder, under the app_name2 subdirectory of the first
                // media directory, if it exists; a missing folder stays missing.
                File tempFolder = new File(mainActivity.activity.getExternalMediaDirs()[0], mainActivity.getString(R.string.app_name2) + File.separator + "pdf" + File.separator + "temp");
                if (tempFolder.exists()) {
                    AppUtils.deleteRecursively(tempFolder);
                    return;
                }
                return;
            case 1:
                // Walks the whole external storage volume through AppUtils.findExcelFiles, then
                // hands display to code 3 with runOnUiThread, since views may only be changed on
                // that thread.
                mainActivity.pdfFiles = AppUtils.findExcelFiles(Environment.getExternalStorageDirectory());
                mainActivity.runOnUiThread(new MainActivityTask(mainActivity, 3));
                return;
            case 2:
                File tempDir = new File(mainActivity.activity.getExternalMediaDirs()[0], mainActivity.getString(R.string.app_name2) + File.separator + "pdf" + File.separator + "temp");
                // An existing temp folder is deleted with its contents; only a missing one is
                // created with mkdirs.
                if (tempDir.exists()) {
                    AppUtils.deleteRecursively(tempDir);
                } else {
                    tempDir.mkdirs();
                }
                // The name is the epoch milliseconds plus .pdf, for example 1234567.pdf when
                // currentTimeMillis returns 1234567.
                File pdfFile = new File(tempDir, System.currentTimeMillis() + ".pdf");
                PdfDocument pdfDocument = new PdfDocument();
                try {
                    Bitmap bitmap = BitmapFactory.decodeResource(mainActivity.getResources(), R.drawable.splash_bg);
                    // One page, numbered 1, sized in pixels to the decoded splash_bg bitmap so the
                    // image fills it exactly.
                    PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#ffffff"));
                    // drawPaint fills the whole page canvas with white before the image is drawn
                    // on top.
                    canvas.drawPaint(paint);
                    // Scaling to the bitmap's own width and height keeps its size; the copy is
                    // drawn at the top-left corner with a null paint.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                    paint.setColor(-16776961);
                    canvas.drawBitmap(scaledBitmap, 0.0f, 0.0f, null);
                    pdfDocument.finishPage(page);
                    // try-with-resources closes the stream after writeTo, and the finally block
                    // closes the PdfDocument on every exit, the return paths included.
                    try (FileOutputStream pdfOutputStream = new FileOutputStream(pdfFile)) {
                        pdfDocument.writeTo(pdfOutputStream);
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                } finally {
                    pdfDocument.close();
                }
            case 3:
                // 8 is View.GONE and 0 is View.VISIBLE; the scan progress bar is hidden whatever
                // the scan found.
                mainActivity.mainBinding.pBar.setVisibility(8);
                mainActivity.pdfAdapter.submitFiles(mainActivity.pdfFiles);
                if (!mainActivity.pdfFiles.isEmpty()) {
                    mainActivity.mainBinding.toolbar.searchButton.setVisibility(0);
                    mainActivity.mainBinding.excelFileList.setVisibility(0);
                    return;
                } else {
                    mainActivity.mainBinding.toolbar.searchButton.setVisibility(8);
                    mainActivity.mainBinding.textNoFileFound.setVisibility(0);
                    return;
                }
            case 4:
                mainActivity.mainBinding.pBar2.setVisibility(8);
                // The saved list is handed over with setFiles(excelFiles, true), and its views are
                // shown without an empty-list check.
                mainActivity.excelAdapter.setFiles(mainActivity.excelFiles, true);
                mainActivity.mainBinding.toolbar.searchButton.setVisibility(0);
                mainActivity.mainBinding.savedExcelFileList.setVisibility(0);
                mainActivity.mainBinding.messageLayout.setVisibility(0);
                return;
            default:
                MainActivity context = mainActivity.activity;
                // Connectivity is checked first, so with no active or connecting network only a
                // toast appears and no file is copied.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                boolean noParts = true;
                if (!(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting())) {
                    AppUtils.showToast(2, context, "Please connect to internet");
                    return;
                }
                Random random = new Random();
                StringBuilder fileNameBuilder = new StringBuilder("");
                // Two random values from 0 to 999 are joined without padding, so 42 then 7 gives
                // 427 and the file becomes 427_<millis>.xlsx in getFilesDir.
                fileNameBuilder.append(random.nextInt(1000));
                fileNameBuilder.append(random.nextInt(1000));
                File uploadFile = new File(context.getFilesDir(), fileNameBuilder.toString() + "_" + System.currentTimeMillis() + ".xlsx");
                try {
                    uploadFile.createNewFile();
                    try (FileInputStream fileInputStream = new FileInputStream(mainActivity.tempFile);
                         FileOutputStream fileOutputStream = new FileOutputStream(uploadFile)) {
                        // Copies in 4096-byte chunks until read returns -1. A copy error deletes
                        // the copy, so the size check below reports it.
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (-1 == read) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                } catch (Exception ignored) {
                    uploadFile.delete();
                }
                // A missing or zero-length copy counts as corrupted, whether tempFile was empty or
                // the copy failed.
                if (!uploadFile.exists() || uploadFile.length() == 0) {
                    AppUtils.showToast(2, context, "File is corrupted");
                    return;
                }
                // The progress dialog is shown before the request is built, so it is already up
                // when the call is enqueued.
                mainActivity.progressBinding.textProgressMessage.setText("Please wait... \nWe are converting your file.");
                mainActivity.progressDialog.show();
                // A second network check decides whether the dialog's ad slot is shown and filled:
                // a native ad is requested with video starting muted, ProgressNativeAdListener
                // receives the loaded ad and AdErrorLogger(0) is the ad listener.
                if (AppUtils.isNetworkConnected(mainActivity)) {
                    mainActivity.progressBinding.adLayout.setVisibility(0);
                    AdLoader.Builder nativeAdLoaderBuilder = new AdLoader.Builder(mainActivity, mainActivity.getString(R.string.native_id));
                    nativeAdLoaderBuilder.forNativeAd(new ProgressNativeAdListener(mainActivity, mainActivity));
                    VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                    videoOptionsBuilder.setStartMuted(true);
                    VideoOptions videoOptions = videoOptionsBuilder.build();
                    nativeAdLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                    nativeAdLoaderBuilder.withAdListener(new AdErrorLogger(0));
                    nativeAdLoaderBuilder.build().loadAd(new AdRequest.Builder().build());
                } else {
                    mainActivity.progressBinding.adLayout.setVisibility(8);
                }
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Timeouts are 70 s to connect, 75 s for writes and 80 s for reads, and the client
                // retries after a failed connection.
                httpClientBuilder.connectTimeout(70L, timeUnit);
                httpClientBuilder.writeTimeout(75L, timeUnit);
                httpClientBuilder.readTimeout(80L, timeUnit);
                httpClientBuilder.retryOnConnectionFailure(true);
                OkHttpClient httpClient = httpClientBuilder.build();
                String name = uploadFile.getName();
                int dot = name.lastIndexOf(".");
                // uploadFile was named with .xlsx above, so the extension here is always .xlsx and
                // the spreadsheetml type is chosen; the ms-excel type is reached only for another
                // name.
                String extension = dot != -1 ? name.substring(dot) : "";
                String mimeType = extension.equalsIgnoreCase(".xlsx") ? "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" : "application/vnd.ms-excel";
                MediaType fileType = null;
                try {
                    // MediaType.get throws IllegalArgumentException on a malformed type; then
                    // fileType stays null and the body is created with a null media type.
                    fileType = MediaType.get(mimeType);
                } catch (IllegalArgumentException invalidType) {
                }
                RequestBody requestBody = RequestBody.create(uploadFile, fileType);
                // A fresh random UUID string is the multipart boundary for this request.
                String uuid = UUID.randomUUID().toString();
                ByteString boundary = ByteString.encodeUtf8(uuid);
                ArrayList parts = new ArrayList();
                // MultipartBody.FORM is multipart/form-data, so this type check passes.
                MediaType mediaType = MultipartBody.FORM;
                if (!mediaType.type().equals("multipart")) {
                    throw new IllegalArgumentException("multipart != " + mediaType);
                }
                // Upload the copied workbook as a multipart form part named "inputFile"
                String fileName = uploadFile.getName();
                StringBuilder sb = new StringBuilder();
                // The value becomes, for example, form-data; name="inputFile";
                // filename="427_123.xlsx"; getName never returns null, so the filename is always
                // appended.
                sb.append("form-data; name=");
                sb.append("\"inputFile\"");
                if (fileName != null) {
                    sb.append("; filename=");
                    sb.append('"').append(fileName).append('"');
                }
                String contentDisposition = sb.toString();
                ArrayList namesAndValues = new ArrayList(20);
                namesAndValues.add("Content-Disposition");
                namesAndValues.add(contentDisposition.trim());
                // Headers.of takes alternating names and values, so the list holds one pair; with
                // only Content-Disposition set, the Content-Type and Content-Length checks below
                // do not throw.
                Headers headerList = Headers.of((String[]) namesAndValues.toArray(new String[0]));
                if (headerList.get("Content-Type") != null) {
                    throw new IllegalArgumentException("Unexpected header: Content-Type");
                }
                if (headerList.get("Content-Length") != null) {
                    throw new IllegalArgumentException("Unexpected header: Content-Length");
                }
                // Exactly one part is added, so parts is non-empty, noParts turns false and the
                // empty-body check passes.
                parts.add(MultipartBody.Part.create(headerList, requestBody));
                if (!parts.isEmpty()) {
                    noParts = false;
                }
                if (noParts) {
                    throw new IllegalStateException("Multipart body must have at least one part.");
                }
                // The builder gets the UUID boundary and the form type, then each collected part
                // is added in order.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder(boundary.utf8()).setType(mediaType);
                for (Object part : parts) {
                    multipartBuilder.addPart((MultipartBody.Part) part);
                }
                MultipartBody multipartRequestBody = multipartBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                StringBuilder urlBuilder = new StringBuilder();
                urlBuilder.append(mainActivity.nativeLib.getConvertUrl());
                // create_job.php is appended straight to getConvertUrl(), so the base URL must end
                // with a slash for the path to join correctly.
                urlBuilder.append("create_job.php");
                requestBuilder.url(urlBuilder.toString());
                requestBuilder.method("POST", multipartRequestBody);
                Request request = requestBuilder.build();
                // Sent asynchronously; ConvertTask receives the result together with the copied
                // file.
                httpClient.newCall(request).enqueue(new ConvertTask(mainActivity, uploadFile));
                return;
        }
    }
}
