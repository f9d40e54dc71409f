// Stand-in for Play Games Services: the items that one load delivered, read by index.
package com.google.android.gms.common.data;

import java.util.Arrays;

public class DataBuffer<T>
{
	private T[] mItems;

	protected DataBuffer( T[] a_Items )
	{
		mItems = a_Items;
	}

	public int getCount( )
	{
		return mItems.length;
	}

	public T get( int a_Index )
	{
		return mItems[ a_Index ];
	}

	/** Releases the items; a closed buffer holds none. */
	public void close( )
	{
		mItems = Arrays.copyOf( mItems, 0 );
	}
}
