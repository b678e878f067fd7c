/*
 * Runs on a period, joining the four device ids from MsaIdManager into one string and comparing it
 * with the copy stored under the "MSAID" key. When the two differ, it saves the new string and
 * sends the server a ClientInfoUpdate notification that carries the ids. The stored copy lives in
 * the PeriodicJobManager passed to each run, so each run compares against the last value written.
 */
package com.xiaomi.push.service;

import android.text.TextUtils;

import com.xiaomi.push.ActionType;
import com.xiaomi.push.MsaIdManager;
import com.xiaomi.push.NotificationAction;
import com.xiaomi.push.NotificationType;
import com.xiaomi.push.PacketSerializer;

import java.util.HashMap;

class MsaidSyncJob extends PeriodicJobManager.Job {
    final ClientInfo clientInfo;
    final XMPushService xmPushService;

    /**
     * handlerName and period go to the base job, and the service and client info are kept for
     * later runs.
     */
    MsaidSyncJob(String handlerName, long period, XMPushService xmPushService, ClientInfo clientInfo) {
        super(handlerName, period);
        this.xmPushService = xmPushService;
        this.clientInfo = clientInfo;
    }

    // Reports the device ids to the server whenever their combined value changes.
    @Override
    void execute(PeriodicJobManager jobManager) {
        MsaIdManager idManager = MsaIdManager.getInstance(this.xmPushService);
        String old = jobManager.readValue("MSAID", "msaid");
        // If all four ids are empty strings, current is empty and nothing is sent.
        String current = idManager.getOaid() + idManager.getVaid() + idManager.getAaid() + idManager.getUdid();
        if (!TextUtils.isEmpty(current) && !TextUtils.equals(old, current)) {
            jobManager.writeValue("MSAID", "msaid", current);
            NotificationAction request = new NotificationAction();
            request.setAppId(this.clientInfo.appId);
            request.setType(NotificationType.ClientInfoUpdate.value);
            // Each request gets a fresh packet id.
            request.setId(PacketIdGenerator.nextId());
            request.setExtra(new HashMap());
            // Extra starts as an empty map so putIdsInto can fill it with each id.
            idManager.putIdsInto(request.getExtra());
            // The request is wrapped in a Notification container, addressed with the service's own
            // package and the app id, then serialized to bytes.
            byte[] body = PacketSerializer.serialize(ContainerBuilder.build(this.xmPushService.getPackageName(), this.clientInfo.appId, request, ActionType.Notification));
            this.xmPushService.sendMessage(this.xmPushService.getPackageName(), body, true);
        }
    }
}
