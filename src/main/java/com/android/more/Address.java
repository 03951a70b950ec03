package com.android.more;

/**
 * The address entry of the More page, the same record as the Contact Us one.
 */
public class Address extends com.android.soap.Address
{
	
}
