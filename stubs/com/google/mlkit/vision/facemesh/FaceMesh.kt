/*
 * Stand-in for ML Kit's com.google.mlkit.vision.facemesh.FaceMesh (ML Kit is not served by the
 * registry): the landmarks of one detected face.
 */
package com.google.mlkit.vision.facemesh

class FaceMesh(val allPoints: List<FaceMeshPoint>)
