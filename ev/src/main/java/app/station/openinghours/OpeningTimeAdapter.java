/*
 * Shows a station's weekly opening hours as a RecyclerView list, with one row for each
 * StationOpeningTimeModel in the public items list. onCreateViewHolder inflates a two-text row and
 * wraps it in a TwoTextBinding. onBindViewHolder hands the model at that position to the holder's
 * bind, which fills in the day name and hours and highlights today's row. The adapter keeps no
 * other state, so the row count and contents come straight from items.
 */
package app.station.openinghours;

import com.dalsania.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.TwoTextBinding;
import inflater.ViewBindingInflater;
import java.util.List;

import kotlin.collections.EmptyList;

import share.data.domain.station.model.StationOpeningTimeModel;

/**
 * Adapter for rendering opening hours for a station.
 */
public final class OpeningTimeAdapter
    extends RecyclerView.Adapter<OpeningTimeAdapter.OpeningTimeViewHolder> {

  /**
   * Starts empty, so getItemCount returns 0 before data arrives. Assigning a new list here does
   * not notify the RecyclerView, so whoever assigns it must request a refresh.
   */
  public List<StationOpeningTimeModel> items = EmptyList.INSTANCE;

  @NonNull
  @Override
  public OpeningTimeViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    View view = ViewBindingInflater.inflate(parent, R.layout.item_opening_time, parent, false);
    // Tracks which child view was looked up last, for the error message.
    int missingId = R.id.dateTextView;
    AppCompatTextView dateTextView =
        (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.dateTextView);
    if (dateTextView != null) {
      // Switched before the second lookup so a missing time view is reported under its own id. For
      // example, if dateTextView is found but timeTextView is absent, the message names
      // timeTextView.
      missingId = R.id.timeTextView;
      AppCompatTextView timeTextView =
          (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
      if (timeTextView != null) {
        // The row layout's root must be a ConstraintLayout, or this cast throws.
        TwoTextBinding binding =
            new TwoTextBinding((ConstraintLayout) view, dateTextView, timeTextView);
        return new OpeningTimeViewHolder(binding);
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public void onBindViewHolder(
      @NonNull OpeningTimeViewHolder holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public static final class OpeningTimeViewHolder extends RecyclerView.ViewHolder {

    public final TwoTextBinding binding;

    public OpeningTimeViewHolder(@NonNull TwoTextBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(@NonNull StationOpeningTimeModel openingTimeModel) {
      AppCompatTextView dateTextView = binding.textOne;
      Context context = itemView.getContext();

      // Positions 1 to 7 map to Monday through Sunday. Any other value, such as 0 or 8, leaves the
      // dash.
      String datePosition = "-";
      switch (openingTimeModel.getDatePosition()) {
        case 1:
          datePosition = context.getString(R.string.monday);
          break;
        case 2:
          datePosition = context.getString(R.string.tuesday);
          break;
        case 3:
          datePosition = context.getString(R.string.wednesday);
          break;
        case 4:
          datePosition = context.getString(R.string.thursday);
          break;
        case 5:
          datePosition = context.getString(R.string.friday);
          break;
        case 6:
          datePosition = context.getString(R.string.saturday);
          break;
        case 7:
          datePosition = context.getString(R.string.sunday);
          break;
      }

      dateTextView.setText(datePosition);

      AppCompatTextView timeTextView = binding.textTwo;

      if (openingTimeModel.isOpenAllTime()) {
        timeTextView.setText(itemView.getContext().getString(R.string.all_time));
      } else {
        // Starts as the closed label, and a non-empty openingDisplay replaces it. So an empty
        // display string on a row that is not open all day reads as closed. openingDisplay must be
        // non-null, since length() is called on it.
        String openingTime = itemView.getContext().getString(R.string.closed);

        String openingDisplay = openingTimeModel.getOpeningDisplay();

        if (openingDisplay.length() > 0) {
          openingTime = openingDisplay;
        }

        timeTextView.setText(openingTime);
      }

      // Today's row gets bold text and the success_60 time color. The else branch sets neutral60
      // because holders are reused across rows and would otherwise keep the highlight color from
      // an earlier row.
      if (openingTimeModel.isToday()) {
        final int textStyle = Typeface.BOLD;
        dateTextView.setTypeface(
            dateTextView.getTypeface(),
            textStyle
        );
        timeTextView.setTypeface(
            timeTextView.getTypeface(),
            textStyle
        );
        timeTextView.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.success_60)
        );
      } else {
        final int textStyle = Typeface.NORMAL;
        dateTextView.setTypeface(dateTextView.getTypeface(), textStyle);
        timeTextView.setTypeface(timeTextView.getTypeface(), textStyle);
        timeTextView.setTextColor(
            ContextCompat.getColor(itemView.getContext(), R.color.neutral60)
        );
      }
    }
  }
}
