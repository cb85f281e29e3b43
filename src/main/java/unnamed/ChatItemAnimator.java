package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat list's item animator: new messages fade in, while the list's frequent full refreshes
 * (notifyDataSetChanged) change items in place without a cross-fade.
 */
public class ChatItemAnimator extends DefaultItemAnimator {
    public ChatItemAnimator(RecyclerView recyclerView) {
        // Items changed by a full refresh are redrawn in place rather than faded.
        setSupportsChangeAnimations(false);
    }
}
