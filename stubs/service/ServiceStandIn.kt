// Stand-in for the hosted service: a loopback HTTP server with its state in memory, seeded from stubs/service/seed.json.
package servicestandin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executors

/** Prefix of every ARN the stand-in makes; the seed uses the same one. */
private const val ARN_PREFIX = "arn:local:llm:us-east-1:000000000000:"

/** The most prompt routers one stand-in lets be created. */
private const val PROMPT_ROUTER_QUOTA = 2

/** An error answered as the service does: [status], header `X-Amzn-ErrorType: [code]`, body `{"message": ...}`. */
private class ServiceError(val status: Int, val code: String, message: String) : Exception(message)

private fun notFound(message: String) = ServiceError(404, "ResourceNotFoundException", message)

/** A success answer; a null [body] is sent as no body at all. */
private class Reply(val status: Int, val body: JsonNode? = null)

/**
 * Starts on construction, on 127.0.0.1 at a free port given by [url]; call [stop] when done.
 * Each instance has its own state, read afresh from [seed].
 */
class ServiceStandIn(seed: File = File("stubs/service/seed.json")) {
    private val json = ObjectMapper()

    /** Every kind of record, by the seed's key; created kinds are added as arrays when first used. */
    private val state = json.readTree(seed) as ObjectNode

    /** The ARN already answered for each (kind, client token). */
    private val tokens = mutableMapOf<Pair<String, String>, String>()

    // One daemon thread handles every request, so the state needs no locking.
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "service-stand-in").apply { isDaemon = true } }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Base URL of the running server, e.g. `http://127.0.0.1:41234`. */
    val url: String

    init {
        server.createContext("/") { handle(it) }
        server.executor = executor
        server.start()
        url = "http://127.0.0.1:${server.address.port}"
    }

    fun stop() {
        server.stop(0)
        executor.shutdown()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            route(exchange)
        } catch (e: ServiceError) {
            exchange.responseHeaders.set("X-Amzn-ErrorType", e.code)
            Reply(e.status, json.createObjectNode().put("message", e.message))
        }
        try {
            if (reply.body == null) {
                exchange.sendResponseHeaders(reply.status, -1)
            } else {
                val bytes = json.writeValueAsBytes(reply.body)
                exchange.responseHeaders.set("Content-Type", "application/json")
                exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        } finally {
            exchange.close()
        }
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        // Each path label arrives percent-encoded on its own, so an ARN is one segment.
        val path = exchange.requestURI.rawPath.split("/").drop(1).map(::decode)
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }
        val body = exchange.requestBody.readBytes()

        /** Whether the request is [verb] on a path of [pattern], where "*" stands for any one segment. */
        fun on(verb: String, vararg pattern: String) = method == verb && path.size == pattern.size &&
            pattern.indices.all { pattern[it] == "*" || pattern[it] == path[it] }

        return when {
            on("GET", "evaluation-jobs", "*") -> Reply(200, find("evaluationJobs", "jobArn", path[1]))
            on("GET", "foundation-models", "*") -> Reply(200, json.createObjectNode().set("modelDetails", findModel(path[1])))
            on("POST", "advanced-prompt-optimization-jobs") -> createPromptOptimizationJob(parse(body))
            on("GET", "advanced-prompt-optimization-jobs", "*") ->
                Reply(200, find("promptOptimizationJobs", "jobArn", path[1]))
            on("POST", "model-invocation-job") -> createInvocationJob(parse(body))
            on("POST", "prompt-routers") -> createPromptRouter(parse(body))
            on("DELETE", "guardrails", "*") -> deleteGuardrail(path[1], query["guardrailVersion"])
            on("DELETE", "enforcedGuardrailsConfiguration", "*") -> {
                if (!records("enforcedGuardrailConfigurations").removeWhere { it["configId"]?.asText() == path[1] }) {
                    throw notFound("Enforced guardrail configuration ${path[1]} not found")
                }
                Reply(200)
            }
            on("POST", "delete-foundation-model-agreement") -> {
                val modelId = required(parse(body), "modelId")["modelId"].asText()
                if (!records("foundationModelAgreements").removeWhere { it.asText() == modelId }) {
                    throw notFound("No agreement for model $modelId")
                }
                Reply(202)
            }
            on("GET", "data-retention") -> Reply(200, state["dataRetention"])
            on("GET", "automated-reasoning-policies", "*", "build-workflows", "*", "annotations") ->
                annotations(path[1], path[3])
            else -> throw notFound("No route for $method ${exchange.requestURI.rawPath}")
        }
    }

    private fun createPromptOptimizationJob(request: ObjectNode): Reply {
        required(request, "jobName", "inputConfig", "modelConfigurations", "outputConfig")
        val record = request.deepCopy().apply {
            remove(listOf("clientToken", "tags"))
            put("jobStatus", "InProgress")
            put("creationTime", now())
        }
        val arn = create("promptOptimizationJobs", request["clientToken"]?.asText(), "jobArn",
            "advanced-prompt-optimization-job/", record)
        return Reply(201, json.createObjectNode().put("jobArn", arn))
    }

    private fun createInvocationJob(request: ObjectNode): Reply {
        required(request, "jobName", "roleArn", "modelId", "inputDataConfig", "outputDataConfig")
        val record = request.deepCopy().apply { remove("clientRequestToken") }
        val arn = create("invocationJobs", request["clientRequestToken"]?.asText(), "jobArn", "model-invocation-job/", record)
        return Reply(200, json.createObjectNode().put("jobArn", arn))
    }

    private fun createPromptRouter(request: ObjectNode): Reply {
        required(request, "promptRouterName", "models", "fallbackModel", "routingCriteria")
        val record = request.deepCopy().apply { remove("clientRequestToken") }
        val arn = create("promptRouters", request["clientRequestToken"]?.asText(), "promptRouterArn", "prompt-router/",
            record, PROMPT_ROUTER_QUOTA)
        return Reply(200, json.createObjectNode().put("promptRouterArn", arn))
    }

    /**
     * Stores [record] under [kind] with a fresh ARN in [arnField] and returns that ARN, or returns the ARN
     * already made for [token] without storing anything. More than [quota] records of the kind is refused.
     */
    private fun create(kind: String, token: String?, arnField: String, arnType: String, record: ObjectNode,
                       quota: Int = Int.MAX_VALUE): String {
        if (token != null) tokens[kind to token]?.let { return it }
        val stored = records(kind)
        if (stored.size() >= quota) {
            throw ServiceError(400, "ServiceQuotaExceededException", "At most $quota $kind may exist")
        }
        val arn = ARN_PREFIX + arnType + (1..12).map { "abcdefghijklmnopqrstuvwxyz0123456789".random() }.joinToString("")
        stored.add(record.put(arnField, arn))
        if (token != null) tokens[kind to token] = arn
        return arn
    }

    /** Without [version] the whole guardrail goes; with it, only that version. */
    private fun deleteGuardrail(identifier: String, version: String?): Reply {
        val guardrails = records("guardrails")
        val guardrail = guardrails.firstOrNull { it["guardrailId"]?.asText() == identifier || it["guardrailArn"]?.asText() == identifier }
            ?: throw notFound("Guardrail $identifier not found")
        if (version == null) {
            guardrails.removeWhere { it === guardrail }
        } else if (!(guardrail["versions"] as ArrayNode).removeWhere { it.asText() == version }) {
            throw notFound("Guardrail $identifier has no version $version")
        }
        return Reply(202)
    }

    private fun annotations(policyArn: String, buildWorkflowId: String): Reply {
        val policy = find("automatedReasoningPolicies", "policyArn", policyArn)
        val workflow = policy["buildWorkflows"].firstOrNull { it["buildWorkflowId"]?.asText() == buildWorkflowId }
            ?: throw notFound("Build workflow $buildWorkflowId not found for policy $policyArn")
        val body = json.createObjectNode()
            .put("policyArn", policy["policyArn"].asText())
            .put("buildWorkflowId", buildWorkflowId)
        body.set<JsonNode>("annotations", workflow["annotations"])
        return Reply(200, body)
    }

    /** The records of [kind], made empty on first use if the seed has none. */
    private fun records(kind: String): ArrayNode = state[kind] as? ArrayNode ?: state.putArray(kind)

    /** The [kind] record whose [arnField] is [identifier], or whose ARN ends in "/[identifier]". */
    private fun find(kind: String, arnField: String, identifier: String): ObjectNode =
        records(kind).firstOrNull {
            val arn = it[arnField]?.asText()
            arn == identifier || arn?.substringAfterLast('/') == identifier
        } as ObjectNode? ?: throw notFound("No $kind record matches $identifier")

    private fun findModel(identifier: String): JsonNode =
        records("foundationModels").firstOrNull { it["modelId"]?.asText() == identifier || it["modelArn"]?.asText() == identifier }
            ?: throw notFound("Model $identifier not found")

    private fun parse(body: ByteArray): ObjectNode = json.readTree(body) as ObjectNode

    /** [request] itself, once each of [members] is present and not null. */
    private fun required(request: ObjectNode, vararg members: String): ObjectNode {
        members.firstOrNull { request[it] == null || request[it].isNull }?.let { throw ServiceError(400, "ValidationException", "$it is required") }
        return request
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    /** Percent-decodes one path segment or query part; "+" stays a plus sign. */
    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), UTF_8)

    /** Removes the first element passing [test]; false when none does. */
    private fun ArrayNode.removeWhere(test: (JsonNode) -> Boolean): Boolean {
        val i = indexOfFirst(test)
        if (i >= 0) remove(i)
        return i >= 0
    }
}
