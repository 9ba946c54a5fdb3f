package place.ui;

import app.place.FavoritePlaceCallback;

import app.place.PlaceClickCallback;

import app.station.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import share.data.domain.place.model.PlaceDetailModel;

/**
 * Adapter untuk menampilkan satu entri detail tempat dalam RecyclerView (pola daftar tunggal).
 *
 * Menyajikan informasi detail tempat: nama, alamat (vicinity), dan sebuah jumlah beserta labelnya.
 */
public final class PlaceDetailAdapter extends RecyclerView.Adapter<PlaceDetailAdapter.PlaceDetailViewHolder> {

    /** Model data utama yang berisi semua detail tempat. */
    public final PlaceDetailModel placeDetail;
    /** Nilai favoritCount untuk tempat ini. */
    public final int favoritCount;
    /** Menerima tempat saat tombol aksi diklik (boleh null). */
    public final FavoritePlaceCallback viewModel;
    /** Menerima tempat saat kontainer aksi diklik (boleh null). */
    public final PlaceClickCallback callback;

    /**
     * Konstruktor Adapter.
     *
     * @param placeDetail Objek PlaceDetailModel yang akan ditampilkan.
     * @param favoritCount Jumlah yang ditampilkan di depan label.
     * @param viewModel Penerima klik tombol aksi.
     * @param frag Penerima klik kontainer aksi.
     */
    public PlaceDetailAdapter(
            PlaceDetailModel placeDetail,
            int favoritCount,
            FavoritePlaceCallback viewModel,
            PlaceClickCallback frag
    ) {
        this.placeDetail = placeDetail;
        this.favoritCount = favoritCount;
        this.viewModel = viewModel;
        this.callback = frag;
    }

    /** Mengembalikan jumlah item yang akan ditampilkan; selalu 1 karena hanya satu detail tempat. */
    @Override
    public int getItemCount() {
        // Always one item, and the position passed to onBindViewHolder is never read.
        return 1;
    }

    /** Mengikat data dari model ke UI (tampilan ItemView). */
    @Override
    public void onBindViewHolder(PlaceDetailViewHolder holder1, int position) {
        PlaceDetailViewHolder holder = holder1;
        View itemView = holder.itemView;

        // Cari semua view yang dibutuhkan; lempar NPE jika salah satunya tidak ada di layout
        View vicinityContainer = ViewBindings.findChildViewById(itemView, 2131296936);
        if (vicinityContainer == null) {
            throw missingView(itemView, 2131296936);
        }
        AppCompatTextView tvPlaceVicinity = ViewBindings.findChildViewById(vicinityContainer, 2131297493);
        if (tvPlaceVicinity == null) {
            throw missingView(vicinityContainer, 2131297493);
        }
        // This child is only checked for presence, and the result is not kept.
        if (ViewBindings.findChildViewById(vicinityContainer, 2131297520) == null) {
            throw missingView(vicinityContainer, 2131297520);
        }
        // The casts assume the layout's container types, and a different type throws
        // ClassCastException.
        LinearLayoutCompat vicinityLayout = (LinearLayoutCompat) vicinityContainer;

        View actionsContainer = ViewBindings.findChildViewById(itemView, 2131296937);
        if (actionsContainer == null) {
            throw missingView(itemView, 2131296937);
        }
        LinearLayout lapContainer = ViewBindings.findChildViewById(actionsContainer, 2131296521);
        if (lapContainer == null) {
            throw missingView(actionsContainer, 2131296521);
        }
        LinearLayout btnDetailAction = ViewBindings.findChildViewById(actionsContainer, 2131296532);
        if (btnDetailAction == null) {
            throw missingView(actionsContainer, 2131296532);
        }
        AppCompatImageView imgHide = ViewBindings.findChildViewById(actionsContainer, 2131296541);
        if (imgHide == null) {
            throw missingView(actionsContainer, 2131296541);
        }
        LinearLayout actionsLayout = (LinearLayout) actionsContainer;

        FrameLayout frame = ViewBindings.findChildViewById(itemView, 2131297256);
        if (frame == null) {
            throw missingView(itemView, 2131297256);
        }
        AppCompatTextView tvVisited = ViewBindings.findChildViewById(itemView, 2131297509);
        if (tvVisited == null) {
            throw missingView(itemView, 2131297509);
        }
        AppCompatTextView tvNamePlace = ViewBindings.findChildViewById(itemView, 2131297699);
        if (tvNamePlace == null) {
            throw missingView(itemView, 2131297699);
        }
        // The root of the item layout must be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) itemView;

        // The hide icon is hidden on every bind, whatever state a recycled view had.
        imgHide.setVisibility(View.GONE);

        // New listeners are created on each bind and replace any set earlier on a recycled view.
        btnDetailAction.setOnClickListener(new CallbackClickListener(this));

        // Route 0 passes the click to callback with this adapter's place.
        lapContainer.setOnClickListener(new DispatchClickListener(0, this));

        // Below, a null or empty vicinity is shown as " - ", while the name is set as given.
        PlaceDetailModel detail = placeDetail;

        // Bind data lainnya (alamat, nama & jumlah)
        tvPlaceVicinity.setText((detail.getVicinity() == null || detail.getVicinity().length() == 0) ? " - " : detail.getVicinity());
        tvNamePlace.setText(detail.getName());

        // Count and label are joined with one space, so a favoritCount of 3 gives "3 " followed by
        // the label text.
        String label = holder.itemView.getContext().getString(2131951833);
        tvVisited.setText(favoritCount + " " + label);
    }

    /**
     * Builds the exception rather than throwing it, so each caller writes throw and the branch
     * visibly ends.
     */
    private static NullPointerException missingView(View parent, int id) {
        // getResourceName throws Resources.NotFoundException when no resource has this ID, and
        // that replaces the NPE.
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflate layout item tunggal untuk detail tempat. */
    @Override
    public PlaceDetailViewHolder onCreateViewHolder(ViewGroup parent1, int viewType) {
        ViewGroup parent = parent1;
        View view = ViewUtils.inflate(parent, "parent", 2131493050, parent, false);
        return new PlaceDetailViewHolder(view);
    }

    /** ViewHolder untuk satu tampilan detail tempat. */
    public static final class PlaceDetailViewHolder extends RecyclerView.ViewHolder {
        public PlaceDetailViewHolder(View item) {
            super(item);
        }
    }
}
