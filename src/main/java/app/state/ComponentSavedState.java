/*
 * Base Parcelable for saved component state that carries an optional parent superState. The EMPTY
 * marker is used for an absent parent. Unparceling turns a null parent into EMPTY, and the
 * Parcelable constructor turns EMPTY back into null while rejecting null.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SavedStateCreator;

public abstract class ComponentSavedState
implements Parcelable {
   // Marker stored in place of a missing superState
   public static final EmptyState EMPTY = new EmptyState();
   public static final Parcelable.Creator<ComponentSavedState> CREATOR = new SavedStateCreator(3);
   public final Parcelable superState;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int n) {
      parcel.writeParcelable(this.superState, n);
   }

   public ComponentSavedState(Parcel parcel, ClassLoader classLoader) {
      Parcelable read = parcel.readParcelable(classLoader);
      Parcelable resolved = read;
      // After unparceling, superState is never null; a missing value becomes EMPTY.
      if (read == null) {
         resolved = EMPTY;
      }
      this.superState = resolved;
   }

   public ComponentSavedState() {
      this.superState = null;
   }

   public ComponentSavedState(Parcelable parcelable) {
      if (parcelable != null) {
         // Passing EMPTY stores null, so the marker does not nest into the next save.
         this.superState = parcelable == EMPTY ? null : parcelable;
         return;
      }
      throw new IllegalArgumentException("superState must not be null");
   }
}
