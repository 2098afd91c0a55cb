/*
 * Declares an empty abstract class with only an explicit no-argument constructor.
 */
package com.mimelin.amimir.util.net.task;

public abstract class c_2
{
	public c_2()
	{
	}
}
