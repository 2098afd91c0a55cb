// Stand-in for part of the data-binding runtime library's adapters
// (androidx.databinding:databinding-adapters), which no registry here serves.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

import androidx.databinding.BindingConversion;

/** Conversions applied by generated bindings between a bound value and a setter's parameter. */
public class Converters {

    private Converters() {
    }

    /** A color int where a ColorStateList is expected: the same color in every state. */
    @BindingConversion
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
