/*
 * Wraps the boolean "isFavorite" flag that Gson reads from a JSON reply; equality and hashing use
 * only that flag.
 */
package station.response;

import com.google.gson.annotations.SerializedName;

public final class SaveFavoriteStatusResponse {
  /**
   * The field is a primitive, so a missing key leaves it false rather than null.
   */
  @SerializedName(value = "isFavorite")
  private boolean isFavorite;

  public final boolean isFavorite() {
    return this.isFavorite;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SaveFavoriteStatusResponse)) {
      return false;
    }
    SaveFavoriteStatusResponse saveFavoriteStatusResponse =
        (SaveFavoriteStatusResponse) other;
    if (this.isFavorite != saveFavoriteStatusResponse.isFavorite) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Boxes the flag to reuse Boolean.hashCode, which gives 1231 for true and 1237 for false.
    return Boolean.valueOf(this.isFavorite).hashCode();
  }

  @Override
  public final String toString() {
    return "SaveFavoriteStatusResponse(isFavorite=" + this.isFavorite + ")";
  }
}
