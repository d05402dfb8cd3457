// Stand-in for com.ethanhua.skeleton.RecyclerViewSkeletonScreen (Skeleton library, not served):
// show() sets an adapter showing `count` copies of the skeleton item layout, hide() sets the real
// adapter back. No shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {

  private final RecyclerView recyclerView;
  private final RecyclerView.Adapter actualAdapter;

  private RecyclerViewSkeletonScreen(Builder builder) {
    recyclerView = builder.recyclerView;
    // Without an adapter given, the one the list has now is the one to restore.
    RecyclerView.Adapter current = recyclerView.getAdapter();
    actualAdapter = builder.adapter != null || current instanceof SkeletonAdapter
        ? builder.adapter : current;
    recyclerView.setAdapter(new SkeletonAdapter(builder.layoutRes));
  }

  public void hide() {
    recyclerView.setAdapter(actualAdapter);
  }

  private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Rows shown, as the library's default count. */
    private static final int COUNT = 10;
    private final int layoutRes;

    SkeletonAdapter(int layoutRes) {
      this.layoutRes = layoutRes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return new RecyclerView.ViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
      // Without load() the layout stays 0 and this stub shows no rows, whereas the library falls
      // back to its own default skeleton item layout.
      return layoutRes == 0 ? 0 : COUNT;
    }
  }

  public static class Builder {
    private final RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private int layoutRes;

    public Builder(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
    }

    public Builder adapter(RecyclerView.Adapter adapter) {
      this.adapter = adapter;
      return this;
    }

    public Builder load(@LayoutRes int layoutRes) {
      this.layoutRes = layoutRes;
      return this;
    }

    /** No shimmer is drawn here. */
    public Builder shimmer(boolean shimmer) {
      return this;
    }

    public RecyclerViewSkeletonScreen show() {
      return new RecyclerViewSkeletonScreen(this);
    }
  }
}
