// Stand-in for AndroidAutoSize's CustomAdapt (no registry serves it): lets an activity ask for its own
// screen-adaptation base (by width or height, and the design size in dp). Without AutoSize present
// nothing reads it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
