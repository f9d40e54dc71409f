// Stand-in for Play Games Services: a client of Google Play services and its connection listeners.
package com.google.android.gms.common;

import android.os.Bundle;

public interface GooglePlayServicesClient
{
	public interface ConnectionCallbacks
	{
		void onConnected( Bundle a_ConnectionHint );

		void onDisconnected( );
	}

	public interface OnConnectionFailedListener
	{
		void onConnectionFailed( ConnectionResult a_Result );
	}
}
