// Stand-in for com.ethanhua.skeleton.Skeleton: Skeleton.bind(recyclerView) builds a screen of
// placeholder rows that takes the RecyclerView's place until hide() puts the real adapter back.
// The shimmer look (color, shimmer, angle, duration) is accepted and not drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class Skeleton {

    public static Builder bind(RecyclerView recyclerView) {
        return new Builder(recyclerView);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter actualAdapter;
        private int count = 10;
        /**
         * Stays 0 unless load() is called, and 0 names no layout, so the rows cannot be inflated;
         * the library instead falls back to its own default row layout.
         */
        private int layoutRes;
        private boolean frozen = true;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The real adapter, set back on the RecyclerView by hide(). */
        public Builder adapter(RecyclerView.Adapter adapter) {
            this.actualAdapter = adapter;
            return this;
        }

        public Builder color(int colorRes) {
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            return this;
        }

        public Builder angle(int angle) {
            return this;
        }

        public Builder duration(int duration) {
            return this;
        }

        /** Whether the RecyclerView ignores scrolling while the placeholders show. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        /** Number of placeholder rows. */
        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** Layout of one placeholder row. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public SkeletonScreen show() {
            RecyclerViewScreen screen = new RecyclerViewScreen(recyclerView, actualAdapter, count, layoutRes, frozen);
            screen.show();
            return screen;
        }
    }

    private static class RecyclerViewScreen implements SkeletonScreen {
        private final RecyclerView recyclerView;
        private final RecyclerView.Adapter actualAdapter;
        private final PlaceholderAdapter placeholderAdapter;
        private final boolean frozen;

        RecyclerViewScreen(RecyclerView recyclerView, RecyclerView.Adapter actualAdapter, int count, int layoutRes, boolean frozen) {
            this.recyclerView = recyclerView;
            this.actualAdapter = actualAdapter;
            this.placeholderAdapter = new PlaceholderAdapter(count, layoutRes);
            this.frozen = frozen;
        }

        @Override
        public void show() {
            recyclerView.setAdapter(placeholderAdapter);
            if (frozen) {
                recyclerView.suppressLayout(true);
            }
        }

        @Override
        public void hide() {
            recyclerView.suppressLayout(false);
            recyclerView.setAdapter(actualAdapter);
        }
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;
        private final int layoutRes;

        PlaceholderAdapter(int count, int layoutRes) {
            this.count = count;
            this.layoutRes = layoutRes;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
