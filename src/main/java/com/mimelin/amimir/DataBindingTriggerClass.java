package com.mimelin.amimir;

import androidx.databinding.BindingBuildInfo;

/**
 * <strong>This is a dummy class</strong>
 * <p>
 * Triggers the annotation processing from the Android Data Binding library.
 */
@BindingBuildInfo
public class DataBindingTriggerClass { }
