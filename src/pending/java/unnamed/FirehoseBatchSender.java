package unnamed;

import android.content.Context;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.Signer;
import com.amazonaws.handlers.HandlerChainFactory;
import com.amazonaws.handlers.RequestHandler;
import com.amazonaws.handlers.RequestHandler2;
import com.amazonaws.http.ExecutionContext;
import com.amazonaws.http.JsonResponseHandler;
import com.amazonaws.http.UrlHttpClient;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.metrics.AwsSdkMetrics;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.kinesisfirehose.AmazonKinesisFirehoseClient;
import com.amazonaws.services.kinesisfirehose.model.InvalidArgumentException;
import com.amazonaws.services.kinesisfirehose.model.InvalidKMSResourceException;
import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchRequest;
import com.amazonaws.services.kinesisfirehose.model.PutRecordBatchResult;
import com.amazonaws.services.kinesisfirehose.model.Record;
import com.amazonaws.services.kinesisfirehose.model.ResourceNotFoundException;
import com.amazonaws.services.kinesisfirehose.model.ServiceUnavailableException;
import com.amazonaws.services.kinesisfirehose.model.transform.InvalidArgumentExceptionUnmarshaller;
import com.amazonaws.services.kinesisfirehose.model.transform.InvalidKMSResourceExceptionUnmarshaller;
import com.amazonaws.services.kinesisfirehose.model.transform.PutRecordBatchRequestMarshaller;
import com.amazonaws.services.kinesisfirehose.model.transform.PutRecordBatchResultJsonUnmarshaller;
import com.amazonaws.services.kinesisfirehose.model.transform.ResourceNotFoundExceptionUnmarshaller;
import com.amazonaws.services.kinesisfirehose.model.transform.ServiceUnavailableExceptionUnmarshaller;
import com.amazonaws.transform.JsonErrorUnmarshaller;
import com.amazonaws.util.AWSRequestMetrics;
import com.amazonaws.util.AwsHostNameUtils;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends one batch of byte records to a Kinesis Firehose delivery stream, then logs the total
 * payload size as data usage.
 */
public final class FirehoseBatchSender implements BatchSender {

    public final Context context;
    public final NamedItem settings;
    public final ResourceHandle batch;
    public final KpiUsageRepository tracker;
    public final ConnectionProvider userProvider;
    public final LazyValue credentials;
    public SendListener listener;

    public FirehoseBatchSender(Context context, NamedItem namedItem, ResourceHandle resources) {
        KpiUsageRepository trackerFactory = ComponentRegistry.from(context).getKpiUsageRepository();
        ConnectionProvider userProvider = RepositoryLocator.from(context).getConnectionProvider();
        // These getClass() calls are null checks: a null context, item or repository throws a
        // NullPointerException here, before any field is set.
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
        this.credentials = new LazyValue(provider);
    }

    @Override
    public final void send() {
        ErrorCallback action = new ErrorCallback(12, this);
        AutoRevokeHelper.doAsync(this, action);
    }

    @Override
    public final SenderTask track(RecomposeAction2 task, TaskRunner2 gate) {
        // Replaces any listener set earlier, because a sender holds only one.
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
     * Returns null when Firehose is disabled or no region resolves. Errors from the service call
     * are not caught here and reach the caller.
     */
    public final Object sendBatch() {
        state connection = ((RemoteConfigManager2) credentials.getValue()).getState().getFirehoseSettings();
        if (!connection.isEnabled()) return null;

        AwsCredentialsHolder supplier = new AwsCredentialsHolder(6, connection);
        Region region = RegionUtils.a(connection.getRegionName((StreamKind) batch.streamKind));
        // If the configured region name does not resolve, the "EU_WEST_1" region is used instead.
        if (region == null) {
            ((StreamKind) batch.streamKind).getClass();
            region = RegionUtils.a("EU_WEST_1");
        }
        ClientConfiguration config = new ClientConfiguration();
        config.a = ClientConfiguration.c;
        config.b = ClientConfiguration.d;
        StaticCredentialsProvider credentials = new StaticCredentialsProvider(supplier);
        UrlHttpClient httpClient = new UrlHttpClient();
        AmazonKinesisFirehoseClient client = new AmazonKinesisFirehoseClient(config, httpClient);
        client.g = credentials;
        ArrayList list = new ArrayList();
        client.h = list;
        // The specific Firehose error unmarshallers come first. The generic AmazonServiceException
        // one goes last so it only catches what the others do not match.
        list.add(new InvalidArgumentExceptionUnmarshaller(InvalidArgumentException.class));
        client.h.add(new InvalidKMSResourceExceptionUnmarshaller(InvalidKMSResourceException.class));
        client.h.add(new ResourceNotFoundExceptionUnmarshaller(ResourceNotFoundException.class));
        client.h.add(new ServiceUnavailableExceptionUnmarshaller(ServiceUnavailableException.class));
        client.h.add(new JsonErrorUnmarshaller(AmazonServiceException.class));
        // The client starts on the us-east-1 endpoint. Once the region is known, that endpoint and
        // its signer are replaced below.
        String defaultEndpoint = "firehose.us-east-1.amazonaws.com";
        URI uri = client.e(defaultEndpoint);
        String endpoint = client.d();
        String regionFromEndpoint = AwsHostNameUtils.a(uri.getHost(), endpoint);
        Signer signer = client.b(endpoint, regionFromEndpoint, false);
        // The endpoint and signer are changed together under the client's lock, so no request sees
        // one without the other.
        synchronized (client) {
            client.a = uri;
            client.d = signer;
        }
        client.f = "firehose";
        client.c.addAll(new HandlerChainFactory().a(RequestHandler.class, "/com/amazonaws/services/kinesisfirehose/request.handlers"));
        client.c.addAll(new HandlerChainFactory().a(RequestHandler2.class, "/com/amazonaws/services/kinesisfirehose/request.handler2s"));
        // This is reached only if the "EU_WEST_1" fallback also fails to resolve.
        if (region == null) {
            Logger4.fail("No region provided");
            return null;
        }
        String serviceName = client.d();
        String endpoint2;
        if (region.c.containsKey(serviceName)) {
            endpoint2 = (String) region.c.get(serviceName);
            // Drop the scheme from a configured endpoint
            int schemeEnd = endpoint2.indexOf("://");
            if (schemeEnd >= 0) {
                endpoint2 = endpoint2.substring(schemeEnd + 3);
            }
        } else {
            // With no endpoint entry for the service, the host is client.f, region.a and region.b
            // joined with dots.
            endpoint2 = client.f + "." + region.a + "." + region.b;
        }
        URI uri2 = client.e(endpoint2);
        Signer signer2 = client.b(serviceName, region.a, false);
        synchronized (client) {
            client.a = uri2;
            client.d = signer2;
        }
        ResourceHandle batchData = this.batch;
        batchData.getClass();
        PutRecordBatchRequest request = new PutRecordBatchRequest();
        // The stream name comes from the batch's stream kind.
        request.b = connection.getStreamName((StreamKind) batchData.streamKind);
        List dataList = batchData.getRecords();
        ArrayList recordList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(dataList, 10));
        // getRecords() must return an ArrayList, or this cast throws ClassCastException.
        Iterator iterator = ((ArrayList) dataList).iterator();
        while (iterator.hasNext()) {
            byte[] data = (byte[]) iterator.next();
            Record record = new Record();
            // ByteBuffer.wrap does not copy, so each Record shares the batch's byte array.
            record.a = ByteBuffer.wrap(data);
            recordList.add(record);
        }
        List recordSet = new ArrayList(recordList);
        request.c = recordSet;
        AWSRequestMetrics.Field PARSE_RESPONSE = AWSRequestMetrics.Field.RequestMarshallTime;
        AWSRequestMetrics.Field FULL_SDK_REQUEST = AWSRequestMetrics.Field.ClientExecuteTime;
        AwsSdkMetrics.a();
        boolean isMeasureServiceTime = System.getProperty("com.amazonaws.sdk.enableRuntimeProfiling") != null;
        CopyOnWriteArrayList requestHandler2s = client.c;
        ExecutionContext executionContext = new ExecutionContext(requestHandler2s, isMeasureServiceTime, client);
        AWSRequestMetrics awsRequestMetrics = executionContext.a;
        // Both timers are ended in finally blocks, so they close even when marshalling or the call
        // throws.
        awsRequestMetrics.f(FULL_SDK_REQUEST);
        DefaultRequest request2 = null;
        PutRecordBatchResult m;
        try {
            awsRequestMetrics.f(PARSE_RESPONSE);
            try {
                request2 = PutRecordBatchRequestMarshaller.a(request);
                // A request can carry only one metrics object. Setting it a second time throws.
                if (request2.g != null) {
                    throw new IllegalStateException("AWSRequestMetrics has already been set on this request");
                }
                request2.g = awsRequestMetrics;
            } finally {
                awsRequestMetrics.b(PARSE_RESPONSE);
            }
            PutRecordBatchResultJsonUnmarshaller unmarshaller = new PutRecordBatchResultJsonUnmarshaller();
            JsonResponseHandler responseHandler = new JsonResponseHandler();
            responseHandler.a = unmarshaller;
            m = (PutRecordBatchResult) client.f(request2, responseHandler, executionContext).a;
        } finally {
            awsRequestMetrics.b(FULL_SDK_REQUEST);
            // This runs on failure too. In that case request2 is still null if marshalling threw.
            client.c(awsRequestMetrics, request2);
        }
        // A null result throws here, before any usage is logged.
        m.getClass();
        // A failure while logging usage is ignored, so the result is still returned.
        try {
            Iterable iterable = (ArrayList) this.batch.getRecords();
            Iterator iterator2 = iterable.iterator();
            // Only payload bytes are counted. For example, records of 100 and 250 bytes log 350.
            long sentBytes = 0;
            while (iterator2.hasNext()) {
                sentBytes += ((byte[]) iterator2.next()).length;
            }
            KpiUsageRepository tracker = this.tracker;
            TimestampValue event = new TimestampValue(true);
            NamedItem params = this.settings;
            ConnectionProvider provider = this.userProvider;
            Connection connection2 = (Connection) provider.getConnection();
            // A null connection is logged as UNKNOWN.
            Connection connectionIndicator = connection2 != null ? connection2 : Connection.UNKNOWN;

            AutoRevokeHelper.logDataUsage(tracker, event, params, connectionIndicator, 0, 0, 0L, sentBytes, 0L, 0L, 0, 928);
        } catch (Exception e) {}
        return m;
    }
}
