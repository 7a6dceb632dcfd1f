package com.google.android.gms.tasks;

/** STAND-IN for Play services' Task (not served here): an already completed task; listeners run at once. */
public class Task<T> {
   private final T result;

   private Task(T result) {
      this.result = result;
   }

   public static <T> Task<T> completed(T result) {
      return new Task<>(result);
   }

   public boolean isSuccessful() {
      return true;
   }

   public T getResult() {
      return result;
   }

   public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
      listener.onComplete(this);
      return this;
   }
}
