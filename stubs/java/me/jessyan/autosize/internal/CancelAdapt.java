// Stand-in for AndroidAutoSize's me.jessyan.autosize.internal.CancelAdapt (AutoSize is not served by
// the registry): the marker an activity implements to keep the system's own density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
