package com.synodor.app.internetspeedmonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synodor.app.internetspeedmonitor.R;

/** View binding of layout activity_data_collection_policy_agreement (the form view binding generates). */
public final class ActivityDataCollectionPolicyAgreementBinding {

    private final LinearLayout rootView;
    public final TextView policyText;
    public final CheckBox usageAccessCheckbox;
    public final Button agreeButton;
    public final Button disagreeButton;

    private ActivityDataCollectionPolicyAgreementBinding(LinearLayout rootView) {
        this.rootView = rootView;
        policyText = rootView.findViewById(R.id.policy_text);
        usageAccessCheckbox = rootView.findViewById(R.id.usage_access_checkbox);
        agreeButton = rootView.findViewById(R.id.agree_button);
        disagreeButton = rootView.findViewById(R.id.disagree_button);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityDataCollectionPolicyAgreementBinding inflate(LayoutInflater inflater) {
        return new ActivityDataCollectionPolicyAgreementBinding((LinearLayout) inflater.inflate(R.layout.activity_data_collection_policy_agreement, null, false));
    }
}
