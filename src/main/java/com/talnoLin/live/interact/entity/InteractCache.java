/*
 * Holds the most recently set vote, quiz and sign-in bodies side by side as plain properties; each
 * field stays null until its setter runs, and each setter overwrites the field with the reference
 * it is given.
 */
package com.talnoLin.live.interact.entity;

import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.SigninBody;
import com.talnoLin.lib_corn.entity.interact.VoteBody;

public class InteractCache {
    private VoteBody voteBody;
    private QuizBody quizBody;
    private SigninBody signinBody;

    public VoteBody getVoteBody() {
        return voteBody;
    }

    public void setVoteBody(VoteBody voteBody) {
        this.voteBody = voteBody;
    }

    public QuizBody getQuizBody() {
        return quizBody;
    }

    public void setQuizBody(QuizBody quizBody) {
        this.quizBody = quizBody;
    }

    public SigninBody getSigninBody() {
        return signinBody;
    }

    public void setSigninBody(SigninBody signinBody) {
        this.signinBody = signinBody;
    }
}
