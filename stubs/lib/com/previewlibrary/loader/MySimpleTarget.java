// Stand-in for the ZoomPreviewPicture library's MySimpleTarget (no registry serves it): told by the
// image loader when a preview page's picture is ready.
package com.previewlibrary.loader;

public interface MySimpleTarget {
    void onResourceReady();
}
