/*
 * A MenuEntry with no members of its own; only its type sets it apart.
 */
package com.android.more;

import com.android.soap.MenuEntry;

public class MenuItem extends MenuEntry
{
	
}
