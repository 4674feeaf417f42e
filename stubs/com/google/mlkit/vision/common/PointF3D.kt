/*
 * Stand-in for ML Kit's com.google.mlkit.vision.common.PointF3D, written for this project because ML Kit
 * is not served by the registry: a point of a face mesh, in image pixels (z is depth).
 */
package com.google.mlkit.vision.common

class PointF3D(val x: Float, val y: Float, val z: Float)
