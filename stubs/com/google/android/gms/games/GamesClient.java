// Stand-in for Play Games Services' sign-in: connects when the device holds a Google account.
package com.google.android.gms.games;

import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class GamesClient implements GooglePlayServicesClient
{
	private final Context mContext;
	private final ConnectionCallbacks mCallbacks;
	private final OnConnectionFailedListener mFailedListener;

	public GamesClient( Context a_Context, ConnectionCallbacks a_Callbacks, OnConnectionFailedListener a_FailedListener )
	{
		mContext = a_Context;
		mCallbacks = a_Callbacks;
		mFailedListener = a_FailedListener;
	}

	public void connect( )
	{
		// Calls back at once, before returning, whereas the library's connect reports its outcome
		// later.
		if( AccountManager.get( mContext ).getAccountsByType( "com.google" ).length > 0 )
			mCallbacks.onConnected( null );
		else
			mFailedListener.onConnectionFailed( new ConnectionResult() );
	}
}
