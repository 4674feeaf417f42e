/*
 * Stand-in for ML Kit's com.google.mlkit.vision.facemesh.FaceMeshPoint (ML Kit is not served by the
 * registry): one numbered landmark of a detected face.
 */
package com.google.mlkit.vision.facemesh

import com.google.mlkit.vision.common.PointF3D

class FaceMeshPoint(val index: Int, val position: PointF3D)
