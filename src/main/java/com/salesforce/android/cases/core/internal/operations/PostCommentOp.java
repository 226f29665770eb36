/*
 * Posts a case comment by forwarding the request to the remote repository's postComment and
 * delivering the resulting CommentPost asynchronously.
 */
package com.salesforce.android.cases.core.internal.operations;

import androidx.annotation.NonNull;

import com.salesforce.android.cases.core.internal.remote.RemoteRepository;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class PostCommentOp extends RemoteFetchOp<CommentPostRequest, CommentPost> {

    @Override
    protected Async<CommentPost> fetchFromRemoteRepository(@NonNull RemoteRepository remoteRepo, @NonNull CommentPostRequest request) {
        return remoteRepo.postComment(request);
    }

    public PostCommentOp(@NonNull CommentPostRequest request, @NonNull RemoteRepository remoteRepo) {
        // The null stands for the local repository, so this operation has only the remote side to
        // work with.
        super(request, null, remoteRepo);
    }

    @Override
    protected String getOfflineExceptionMessage() {
        // Replaces the base class's offline message with one that names the comment post.
        return "Cannot Post Case Comment, Offline";
    }

}
