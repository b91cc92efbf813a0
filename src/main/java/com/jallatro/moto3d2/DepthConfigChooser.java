/*
 * Picks the EGL configuration for a GLSurfaceView, asking only for a depth buffer of at least 16
 * bits and taking the first config EGL returns.
 */
package com.jallatro.moto3d2;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

final class DepthConfigChooser implements GLSurfaceView.EGLConfigChooser {
  final MainActivity activity;

  DepthConfigChooser(final MainActivity activity){
    this.activity = activity;
  }

  @Override
  public final EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display){
    // The one-slot array limits EGL to a single result. If no config matches, the slot stays null
    // and null is returned.
    final EGLConfig[] allConfigs = new EGLConfig[1];

    final int configSpec[] = new int[]{
        EGL10.EGL_DEPTH_SIZE, 16,
        EGL10.EGL_NONE
    };
    final int[] num_config = new int[1];
    egl.eglChooseConfig(display, configSpec, allConfigs,
        allConfigs.length, num_config);

    return allConfigs[0];
  }
}
