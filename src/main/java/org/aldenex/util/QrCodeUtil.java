/*
 * Turns a scanned QR payload into navigation. openScreen reads the text after the first '#' and
 * splits it on '|'. It parses a numeric type and an institute id, plus a campaign id and a
 * donation amount where the type calls for them. It then starts the matching activity with a
 * left-translate animation. Any parsing or launch failure is printed and rethrown as a bare
 * Exception.
 */
package org.aldenex.util;

import android.content.Intent;

import org.aldenex.denario.base.BaseActivity;
import org.aldenex.denario.model.domain.campaign.Campaign;
import org.aldenex.denario.model.domain.institute.Institute;
import org.aldenex.denario.screen.campaign.detail.CampaignDetailActivity;
import org.aldenex.denario.screen.donation.DonationActivity;
import org.aldenex.denario.screen.institute.profile.InstituteProfileActivity;
import org.aldenex.denario.util.ActivityAnimation;

public class QrCodeUtil {

    // Payload after '#': type|instituteId[|campaignId or donation][|donation]
    public static void openScreen(BaseActivity activity, String url) throws Exception {
        try {
            // With no '#' present, indexOf gives -1 and the substring starts at 0, so the whole
            // url is parsed as the payload.
            String qrCodeSubstring = url.substring(url.indexOf("#") + 1);
            // split takes a regex, so the pipe is escaped. For example, "x#4|12|7|25.5" yields the
            // fields 4, 12, 7 and 25.5.
            String[] qrCodeSplit   = qrCodeSubstring.split("\\|");

            int qrCodeType       = Integer.parseInt(qrCodeSplit[0]);
            int instituteId      = Integer.parseInt(qrCodeSplit[1]);
            int campaignId       = 0;
            double donationValue = 0;

            // Only types 3 and 4 read a campaign id, from field 2. For every other type campaignId
            // stays 0; in the example above it becomes 7.
            if (qrCodeType == 3 || qrCodeType == 4) {
                campaignId = Integer.parseInt(qrCodeSplit[2]);
            }

            // Type 2 keeps the amount in field 2, while type 4 keeps it in field 3 because field 2
            // holds its campaign id. A field that is too short or missing throws, and the catch
            // below handles it.
            if (qrCodeType == 2) {
                donationValue = Double.parseDouble(qrCodeSplit[2]);
            } else if (qrCodeType == 4) {
                donationValue = Double.parseDouble(qrCodeSplit[3]);
            }

            Intent intent = null;

            // Every type passes "institute" (and type 3 "campaign") as a Parcelable holding the id,
            // the form the receivers read. Unknown types start nothing and do not throw.
            switch (qrCodeType) {
                case 1:
                    intent = new Intent(activity, InstituteProfileActivity.class);
                    intent.putExtra("institute", new Institute(instituteId));
                    break;
                case 2:
                    intent = new Intent(activity, DonationActivity.class);
                    intent.putExtra("institute", new Institute(instituteId));
                    intent.putExtra("donation", donationValue);
                    break;
                case 3:
                    intent = new Intent(activity, CampaignDetailActivity.class);
                    Campaign campaign = new Campaign();
                    campaign.setId(campaignId);
                    intent.putExtra("campaign", campaign);
                    break;
                case 4:
                    intent = new Intent(activity, DonationActivity.class);
                    // Here the campaign goes in as a plain int id, while type 3 wraps it in a
                    // Campaign object.
                    intent.putExtra("campaign", campaignId);
                    intent.putExtra("institute", new Institute(instituteId));
                    intent.putExtra("donation", donationValue);
                    break;
            }

            if (intent != null) {
                activity.startActivity(intent, ActivityAnimation.TRANSLATE_LEFT);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            // The new Exception has no message and no cause, so the detail survives only in the
            // printed stack trace.
            throw new Exception();
        }
    }
}
