/*
 * Declares an empty abstract class with only an explicit no-argument constructor.
 */
package com.mimelin.amimir.util.net.task;

public abstract class b_2
{
	public b_2()
	{
	}
}
