/*
 * Sends one batch of byte records to an Amazon Kinesis Firehose delivery stream and then logs how
 * many bytes went out. sendBatch reads the Firehose settings through the credentials holder, picks
 * a region and an endpoint, and builds a client for that one call. It posts all the batch's
 * records in one request, shuts the client down and logs usage with the current connection. send
 * passes the work to AutoRevokeHelper.dispatch, while track and setListener store a single
 * listener, and each call replaces the previous one.
 */
package unnamed;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.client.builder.AwsClientBuilder.EndpointConfiguration;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehose;
import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehoseClientBuilder;
import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchRequest;
import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchResult;
import com.amazonaws.services.kinesisfirehose.model.Record;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.zalrobex.utils.date.WeplanDate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FirehoseBatchSender implements BatchSender {

    public final Context context;
    public final NamedItem settings;
    public final RecordBatch batch;
    public final KpiUsageRepository tracker;
    public final ConnectionProvider userProvider;
    public final LazyValue credentials;
    public SendListener listener;

    public FirehoseBatchSender(Context context, NamedItem namedItem, RecordBatch resources) {
        // The getClass calls below throw NullPointerException if the context, the item or either
        // looked-up collaborator is null; the batch is not checked.
        KpiUsageRepository trackerFactory = ComponentRegistry.from(context).getKpiUsageRepository();
        ConnectionProvider userProvider = RepositoryLocator.from(context).getConnectionProvider();
        context.getClass();
        namedItem.getClass();
        trackerFactory.getClass();
        userProvider.getClass();
        this.context = context;
        this.settings = namedItem;
        this.batch = resources;
        this.tracker = trackerFactory;
        this.userProvider = userProvider;
        WrappedInvoker provider = new WrappedInvoker(7, this);
        this.credentials = new LazyValue2(provider);
    }

    @Override
    public final void send() {
        ErrorCallbackTask action = new ErrorCallbackTask(12, this);
        AutoRevokeHelper.dispatch(this, action);
    }

    @Override
    public final SenderTask track(Function1 task, Function1 gate) {
        // Builds a listener from both callbacks and installs it through setListener, replacing any
        // earlier listener, then returns this for chaining.
        CallbackSendListener listener = new CallbackSendListener(gate, task);
        setListener(listener);
        return this;
    }

    @Override
    public final SenderTask setListener(SendListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns null when Firehose sending is disabled or no region resolves, and the batch result
     * otherwise; an exception from the request itself reaches the caller after the client has been
     * shut down.
     */
    public final Object sendBatch() {
        FirehoseSettings connection = ((SyncSettingsRepository) credentials.getValue()).getState().getFirehoseSettings();
        if (!connection.isEnabled()) return null;

        // Static credentials are built from the same settings, and a new client is made on each
        // call.
        AwsCredentialsHolder supplier = new AwsCredentialsHolder(6, connection);
        Region region = RegionUtils.getRegion(connection.getRegionName((StreamKind) batch.streamKind));
        // If the configured region name does not resolve, the "eu-west-1" region is used instead.
        if (region == null) {
            ((StreamKind) batch.streamKind).getClass();
            region = RegionUtils.getRegion("eu-west-1");
        }
        ClientConfiguration config = new ClientConfiguration();
        config.setConnectionTimeout(ClientConfiguration.DEFAULT_CONNECTION_TIMEOUT);
        config.setSocketTimeout(ClientConfiguration.DEFAULT_SOCKET_TIMEOUT);
        AWSStaticCredentialsProvider credentials = new AWSStaticCredentialsProvider(supplier);
        // This is reached only if the "eu-west-1" fallback also fails to resolve.
        if (region == null) {
            Logger4.fail("No region provided");
            return null;
        }
        String serviceName = "firehose";
        // The endpoint of the Firehose settings, when they give one, else the region's.
        String endpoint2 = connection.getEndpoint();
        // An empty endpoint string counts as unset, the same as null.
        if (endpoint2 == null || endpoint2.isEmpty()) {
            endpoint2 = region.getServiceEndpoint(serviceName);
        }
        if (endpoint2 == null) {
            // With no endpoint entry for the service, the host is the service name, the region's
            // name and its domain joined with dots.
            endpoint2 = serviceName + "." + region.getName() + "." + region.getDomain();
        }
        AmazonKinesisFirehose client = AmazonKinesisFirehoseClientBuilder.standard()
                .withClientConfiguration(config)
                .withCredentials(credentials)
                .withEndpointConfiguration(new EndpointConfiguration(endpoint2, region.getName()))
                .build();
        RecordBatch batchData = this.batch;
        batchData.getClass();
        PutRecordBatchRequest request = new PutRecordBatchRequest();
        request.setDeliveryStreamName(connection.getStreamName((StreamKind) batchData.streamKind));
        List dataList = batchData.getRecords();
        // The initial capacity is the record count, or 10 if the records are not a Collection;
        // getRecords must return an ArrayList, or the cast below throws ClassCastException.
        ArrayList recordList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataList, 10));
        Iterator iterator = ((ArrayList) dataList).iterator();
        while (iterator.hasNext()) {
            byte[] data = (byte[]) iterator.next();
            Record record = new Record();
            record.setData(ByteBuffer.wrap(data));
            recordList.add(record);
        }
        List recordSet = new ArrayList(recordList);
        request.setRecords(recordSet);
        PutRecordBatchResult m;
        // shutdown runs even when putRecordBatch throws, so a failed request leaves no client
        // open.
        try {
            m = client.putRecordBatch(request);
        } finally {
            client.shutdown();
        }
        // Throws NullPointerException if no result came back, before any usage is logged.
        m.getClass();
        try {
            // Usage logging is best effort: any exception here is swallowed and the result is
            // still returned.
            Iterable iterable = (ArrayList) this.batch.getRecords();
            Iterator iterator2 = iterable.iterator();
            long sentBytes = 0;
            while (iterator2.hasNext()) {
                // Sent bytes are the raw payload lengths added up; records of 100, 200 and 50
                // bytes give 350, and request overhead is not counted.
                sentBytes += ((byte[]) iterator2.next()).length;
            }
            KpiUsageRepository tracker = this.tracker;
            WeplanDate event = new WeplanDate();
            NamedItem params = this.settings;
            ConnectionProvider provider = this.userProvider;
            Connection connection2 = (Connection) provider.getConnection();
            // A null connection from the provider is logged as Connection.UNKNOWN.
            Connection connectionIndicator = connection2 != null ? connection2 : Connection.UNKNOWN;

            // Only the sent-bytes argument carries a measured value; the other counters are passed
            // as zero.
            AutoRevokeHelper.logDataUsage(tracker, event, params, connectionIndicator, 0, 0, 0L, sentBytes, 0L, 0L, 0, 928);
        } catch (Exception e) {}
        return m;
    }
}
