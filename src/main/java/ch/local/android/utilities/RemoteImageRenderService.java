/*
 * Builds URLs for a remote image resizing service. The request is given as query parameters for
 * format, scale, size and source, plus an optional signature. An image already on the service's
 * host gets the parameters appended to its own URL; any other URL is passed as src to the host's
 * /ext endpoint.
 */
package ch.local.android.utilities;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

@Deprecated
public class RemoteImageRenderService {

    public enum Scale {
        DEFAULT,
        FIT,
        CROP,
        STRETCH
    }

    /**
     * Layout sizes MATCH_PARENT and WRAP_CONTENT are negative, so such views get no size
     * parameter.
     */
    public static String urlForRemoteImageFetch(String url, ImageView imageView, Scale scale) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        String serverUrl = urlForRemoteImageFetch(url, width, height, scale, true);
        return serverUrl;
    }

    public static String urlForRemoteImageFetch(String url, int width, int height, Scale scale) {
        return urlForRemoteImageFetch(url, width, height, scale, true);
    }

    /**
     * For an external URL, 100x50 and CROP, the query is
     * ?format=auto&scale=crop&size=100x50&src=<encoded url>&hmac=<signature>, appended to the /ext
     * endpoint.
     */
    public static String urlForRemoteImageFetch(String url, int width, int height, Scale scale, boolean useCache) {

        StringBuilder urlBuilder = new StringBuilder();

        URL parsedUrl;
        try {
            parsedUrl = new URL(url);
        } catch (MalformedURLException e) {
            // A URL that cannot be parsed is returned unchanged.
            return url;
        }

        boolean needsSourceParameter = !parsedUrl.getHost().equalsIgnoreCase("images.cdn-host.example");

        urlBuilder.append("format=auto");
        // DEFAULT and FIT both mean the service's default fitting, so no scale parameter is sent.
        if (!(scale == Scale.DEFAULT || scale == Scale.FIT)) {
            if (urlBuilder.length() > 0) {
                urlBuilder.append("&");
            }
            urlBuilder.append("scale=");
            urlBuilder.append(paramValueForScale(scale));
        }
        if (width > 0 && height > 0) {
            if (urlBuilder.length() > 0) {
                urlBuilder.append("&");
            }
            urlBuilder.append("size=");
            urlBuilder.append(width);
            urlBuilder.append("x");
            urlBuilder.append(height);
        }
        if (needsSourceParameter) {
            if (urlBuilder.length() > 0) {
                urlBuilder.append("&");
            }

            try {
                urlBuilder.append("src=");
                urlBuilder.append(URLEncoder.encode(url, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                urlBuilder.append("src=");
                urlBuilder.append(url);
            }
        }
        if (urlBuilder.length() > 0) {
            if (useCache) {
                // The signature covers the query as built so far, before the hmac parameter is
                // added. With useCache false, the query is sent unsigned.
                String signatureString = Utilities.ssha1(urlBuilder.toString());
                urlBuilder.append("&hmac=");
                urlBuilder.append(signatureString);
            }
            urlBuilder.insert(0, "?");
        }

        if (needsSourceParameter) {
            return "https://images.cdn-host.example/ext" + urlBuilder.toString();
        } else {
            return url + urlBuilder.toString();
        }
    }

    private static String paramValueForScale(Scale scale) {
        switch (scale) {
            case DEFAULT:
            case FIT:
                return "fit";
            case CROP:
                return "crop";
            case STRETCH:
                return "stretch";
        }
        // Reached only for a scale value not listed in the switch.
        return "fit";
    }

}
