/*
 * OkHttp callback that logs failures and unsuccessful responses under the given tag and discards
 * each response body.
 */
package ch.local.android;

import ch.local.android.utilities.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class RequestCallbackLogger implements Callback {

	private String tag;

	public RequestCallbackLogger( String tag ) {
		this.tag = tag;
	}

	@Override
	public void onFailure( Request request, IOException e ) {
		Log.d( tag, "RequestFailure", e );
	}

	@Override
	public void onResponse( Response response ) throws IOException {
		if(!response.isSuccessful()) {
			Log.d( tag, "Request not successful " + response);
		}
		// Closing the body on every response, success or not, releases the connection.
		response.body().close();
	}
}
