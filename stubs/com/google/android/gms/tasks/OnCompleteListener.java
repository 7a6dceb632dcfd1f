package com.google.android.gms.tasks;

/** STAND-IN for Play services' OnCompleteListener (not served here). */
public interface OnCompleteListener<T> {
   void onComplete(Task<T> task);
}
