/*
 * Supplies a ViewPager with one page per Slide, each page showing an image loaded by Picasso.
 * instantiateItem inflates a page, adds it to the container and returns the page view itself as
 * the key. isViewFromObject matches a view against that key, and destroyItem removes the view that
 * the pager hands back.
 */
package com.cytelix.visitentebbe.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.cytelix.visitentebbe.R;
import com.cytelix.visitentebbe.models.Slide;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SlidePagerAdapter extends PagerAdapter {
    Context context;
    List<Slide> images;
    /**
     * Created once in the constructor and reused for every page.
     */
    LayoutInflater layoutInflater;

    public SlidePagerAdapter(Context context, List<Slide> images) {
        this.context = context;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = layoutInflater.inflate(R.layout.single_slide_image,container,false);
        ImageView slideImage = view.findViewById(R.id.slide_image);
        Slide slide =  images.get(position);
        Picasso.get().load(slide.getSlideImage()).into(slideImage);
        // The adapter must add the page to the container itself; the pager only keeps the returned
        // key.
        container.addView(view,0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
       // Works because instantiateItem uses the page view itself as the key.
       return view.equals(o);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so restoreState gets nothing from this adapter.
        return null;
    }
}
